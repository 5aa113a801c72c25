// Stand-in for Firestore's Query (com.google.firebase.firestore.core): toTarget() is i().
package ta;

public abstract class e0_2 { public abstract j0_2 i(); }
