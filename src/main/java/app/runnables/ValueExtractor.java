/*
 * Stateless function object whose kind picks what apply returns: kind 0 returns C0() of its
 * argument, kind 3 reads adNetworkPref from a preference store, and every other kind, including 1,
 * 2 and 4, reads ppLink. The two-argument b ignores kind and its second argument, calling a() on
 * the first.
 */
package app.runnables;

import prefs.AdPreferenceStore;
import ads.AdPrefs;

import java.util.function.Function;

public final class ValueExtractor implements ja.c_2.a_2.a_3, bc.u_2.a_2, Function {
    public static final ValueExtractor MODE_0 = new ValueExtractor(0);
    public static final ValueExtractor MODE_1 = new ValueExtractor(1);
    public static final ValueExtractor MODE_2 = new ValueExtractor(2);
    public static final ValueExtractor NETWORK_PREF = new ValueExtractor(3);
    public static final ValueExtractor MODE_4 = new ValueExtractor(4);

    public final int kind;

    public ValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                return ((v1.b_2) o).C0();
            case 3:
                return ((AdPreferenceStore) o).get(AdPrefs.adNetworkPref);
            default:
                return ((AdPreferenceStore) o).get(AdPrefs.ppLink);
        }
    }

    @Override
    public final void b(Object o, Object o1) {
        ((bc.f_2) o).a();
    }
}
