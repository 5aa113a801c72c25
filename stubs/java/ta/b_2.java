// Stand-in for Firestore's ActivityScope (com.google.firebase.firestore.core.ActivityScope): the
// fragment that runs stop callbacks and its callback list.
package ta;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    /**
     * The tag is unused here, and a bad cast throws ClassCastException, where Firestore's throws
     * IllegalStateException naming the tag.
     */
    public static <T> T a(Class<T> cls, Object fragment, String tag) { return cls.cast(fragment); }

    public static class a_2 { public final List<Runnable> a = new ArrayList<>(); }

    public static class b_3 extends android.app.Fragment { public final a_2 t = new a_2(); }
}
