// Stand-in for Firestore's View (com.google.firebase.firestore.core); not rebuilt here.
package ta;

public class l0_2 {
    public int b;

    public l0_2(e0_2 query, ja.e_2 remoteKeys) {}

    /**
     * Throws here, as a below does too; Firestore's View computes and applies these changes.
     */
    public Changes c(ja.c_2 docs, Changes previous) { throw new UnsupportedOperationException("Firestore stand-in"); }

    public app.runnables.r a(Changes changes, za.c0 targetChange) { throw new UnsupportedOperationException("Firestore stand-in"); }

    public static class Changes {}
}
