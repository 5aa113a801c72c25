// Stand-in for Firestore's TargetData (com.google.firebase.firestore.local).
package va;

public class l1_2 {
    public final ta.j0_2 a;
    public final int b;

    /**
     * The snapshot version and purpose are dropped here; Firestore's TargetData keeps both.
     */
    public l1_2(ta.j0_2 target, int targetId, Object snapshotVersion, f0_2 purpose) { this.a = target; this.b = targetId; }
}
