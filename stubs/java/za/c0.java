// Stand-in for Firestore's TargetChange (com.google.firebase.firestore.remote).
package za;

public class c0 {
    /**
     * Keeps none of its arguments, unlike Firestore's TargetChange.
     */
    public c0(com.google.protobuf.ByteString resumeToken, boolean current, ja.e_2 added, ja.e_2 modified, ja.e_2 removed) {}
}
