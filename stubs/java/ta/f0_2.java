// Stand-in for Firestore's QueryListener (com.google.firebase.firestore.core).
package ta;

public abstract class f0_2 {
    public e0_2 a;

    public abstract boolean a(Object onlineState);

    public abstract boolean b(m0_2 snapshot);
}
