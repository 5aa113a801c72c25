// Stand-in for Firestore's QueryResult (com.google.firebase.firestore.local): documents (u) and
// remote keys (v).
package m7;

public class zc_2 {
    public Object u;
    public Object v;
}
