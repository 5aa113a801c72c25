// Stand-in for Firestore's LocalStore (com.google.firebase.firestore.local).
package va;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

public abstract class o_2 {
    public Persistence a;
    public TargetCache i;
    public final SparseArray j = new SparseArray();
    public final Map k = new HashMap();
    public IdGenerator l;

    public abstract m7.zc_2 a(ta.e0_2 query, boolean usePreviousResults);

    // AllocateQueryHolder: the target data and id made in the "Allocate target" transaction.
    public static class a_2 {
        public l1_2 a;
        public int b;
    }

    // runTransaction (f0) and getTargetCache (E).
    public interface Persistence {
        void f0(String action, Runnable work);

        TargetCache E();
    }

    // getTargetData (d), addTargetData (f), getLastRemoteSnapshotVersion (i).
    public interface TargetCache {
        l1_2 d(ta.j0_2 target);

        void f(l1_2 targetData);

        Object i();
    }

    public interface IdGenerator { int a(); }
}
