// Stand-in for Firestore's Target (com.google.firebase.firestore.core).
package ta;

public class j0_2 {}
