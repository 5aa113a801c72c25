// Stand-in for Firestore's SyncEngine (com.google.firebase.firestore.core).
package ta;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class i0_2 {
    public va.o_2 a;
    public a_2 b;
    public final Map c = new HashMap();
    public final Map d = new HashMap();
    public b_2 n;

    public abstract void g(String method);

    public abstract void o(List limboChanges, int targetId);

    // The remote store: listen(targetData).
    public interface a_2 { void d(va.l1_2 targetData); }

    // The sync-engine callback: onViewSnapshots(list).
    public interface b_2 { void a(List snapshots); }
}
