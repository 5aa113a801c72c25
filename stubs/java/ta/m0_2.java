// Stand-in for Firestore's ViewSnapshot (com.google.firebase.firestore.core).
package ta;

public class m0_2 {}
