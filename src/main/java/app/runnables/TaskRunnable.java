/*
 * Runs one deferred action picked by kind, with arguments that must have the types that kind casts
 * to. Kind 0 calls a() on a SessionHolder's session, kind 1 builds a va.l1_2 tagged LISTEN and
 * hands it on, kind 2 calls GaugeManager.c, and any other kind passes a key and value to a
 * callback.
 */
package app.runnables;

import com.google.firebase.perf.session.gauges.GaugeManager;

public final class TaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SessionHolder holder = (SessionHolder) this.first;
                sqlite.SqliteQuery query = (sqlite.SqliteQuery) this.second;
                // The session is read when run, not when built, so a null session throws here.
                i0_2.d_2 callback = holder.session;
                query.getSql();
                callback.a();
                break;
            }
            case 1: {
                va.o_2 registry = (va.o_2) this.first;
                va.o_2.a_2 allocation = (va.o_2.a_2) this.second;
                ta.j0_2 target = (ta.j0_2) this.third;
                // allocation.b must be set first, because the record is built from it;
                // allocation.a holds the record before registry.i gets it.
                allocation.b = registry.l.a();
                va.l1_2 record = new va.l1_2(target, allocation.b, registry.a.E().i(), va.f0_2.LISTEN);
                allocation.a = record;
                registry.i.f(record);
                break;
            }
            case 2:
                GaugeManager.c((GaugeManager) this.first, (String) this.second, (xb.d_2) this.third);
                break;
            default: {
                h7.b_2 callback = (h7.b_2) this.first;
                String key = (String) this.second;
                ac.e_2 value = (ac.e_2) this.third;
                callback.a(key, value);
                break;
            }
        }
    }
}
