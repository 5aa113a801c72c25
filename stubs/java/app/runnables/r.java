// Stand-in for Firestore's ViewChange (com.google.firebase.firestore.core): snapshot (t) and limbo
// changes (u).
package app.runnables;

public class r {
    public Object t;
    public Object u;
}
