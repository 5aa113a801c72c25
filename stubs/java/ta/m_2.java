// Stand-in for Firestore's EventManager (com.google.firebase.firestore.core): listeners per query.
package ta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class m_2 implements i0_2.b_2 {
    public i0_2 a;
    public final Map b = new HashMap();
    public Object d;

    public abstract void b();

    public static class b_2 {
        public final List a = new ArrayList();
        public m0_2 b;
    }
}
