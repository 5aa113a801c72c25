// Stand-in for Firestore's QueryView (com.google.firebase.firestore.core): query, target id, view.
package ta;

public class g0_2 {
    public final e0_2 a;
    public final int b;
    public final l0_2 c;

    public g0_2(e0_2 a, int b, l0_2 c) { this.a = a; this.b = b; this.c = c; }
}
