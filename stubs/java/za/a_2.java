// Stand-in for Firestore's AbstractStream (com.google.firebase.firestore.remote): its state (i).
package za;

public abstract class a_2 {
    public a0_2 i;

    public abstract boolean c();
}
