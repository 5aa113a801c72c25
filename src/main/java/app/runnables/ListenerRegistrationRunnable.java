/*
 * Carries four deferred actions selected by kind: firing a session callback, adding a provider or
 * its value to a lazily built set, registering a query listener with an event manager, and
 * appending a group chat message to its adapter. For query listeners, only the first listener on a
 * query sets up the listen. That setup allocates or reuses a target, runs the query locally,
 * builds and stores the query's view, and passes the first snapshot to a callback. Later listeners
 * only join the existing set and may be offered its cached snapshot.
 */
package app.runnables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import com.google.firebase.inject.Provider;
import com.google.protobuf.ByteString;

import m7.zc_2;

import us.elrevan.videochat.livevideocall.activities.GroupChatActivity;

import va.l1_2;

import kotlin.jvm.internal.Intrinsics;

import app.model.GroupChatMessage;
import app.chat.adapter.GroupChatAdapter;

public final class ListenerRegistrationRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object first;
    public final Object second;

    public ListenerRegistrationRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SessionHolder sessionHolder = (SessionHolder) this.first;
                sessionHolder.session.a();
                return;
            case 1:
                v9.s_2 lazyValueSet = (v9.s_2) this.first;
                Provider valueSupplier = (Provider) this.second;
                Object obj = valueSupplier;
                synchronized (lazyValueSet) {
                    Set set;
                    // While b is null, the provider itself is stored in a. Once b exists, the
                    // provider is resolved with get() and its value goes into b. Choosing the set
                    // and adding happen under one lock on lazyValueSet.
                    if (lazyValueSet.b == null) {
                        set = lazyValueSet.a;
                    } else {
                        set = lazyValueSet.b;
                        obj = valueSupplier.get();
                    }
                    set.add(obj);
                }
                return;
            case 2:
                ta.s_2 syncEngine = (ta.s_2) this.first;
                ta.f0_2 queryListener = (ta.f0_2) this.second;
                ta.m_2 eventManager = syncEngine.h;
                Objects.requireNonNull(eventManager);
                ta.e0_2 query = queryListener.a;
                ta.m_2.b_2 listenerSet = (ta.m_2.b_2) eventManager.b.get(query);
                // Only the first listener on a query triggers the engine setup below; later ones
                // join the existing listener set.
                boolean firstListener = listenerSet == null;
                if (firstListener) {
                    listenerSet = new ta.m_2.b_2();
                    eventManager.b.put(query, listenerSet);
                }
                listenerSet.a.add(queryListener);
                r4.x_2.f(!queryListener.a(eventManager.d), "onOnlineStateChanged() shouldn't raise an event for brand-new listeners.");
                ta.m0_2 viewSnapshot = listenerSet.b;
                // A listener joining a set that already holds a snapshot is offered it at once,
                // and eventManager.b() is called only when that offer returns true.
                if (viewSnapshot != null && queryListener.b(viewSnapshot)) {
                    eventManager.b();
                }
                if (firstListener) {
                    ta.i0_2 queryEngine = eventManager.a;
                    queryEngine.g("listen");
                    r4.x_2.f(!queryEngine.c.containsKey(query), "We already listen to query: %s", query);
                    va.o_2 targetRegistry = queryEngine.a;
                    ta.j0_2 target = query.i();
                    l1_2 targetRecord = targetRegistry.i.d(target);
                    int targetId;
                    // A target with an existing record reuses its id. Otherwise, a TaskRunnable
                    // labeled "Allocate target" is run through the registry, and
                    // targetAllocation's b and a are then read as the new id and record.
                    if (targetRecord != null) {
                        targetId = targetRecord.b;
                    } else {
                        va.o_2.a_2 targetAllocation = new va.o_2.a_2();
                        targetRegistry.a.f0("Allocate target", new TaskRunnable(targetRegistry, targetAllocation, target, 1));
                        targetId = targetAllocation.b;
                        targetRecord = targetAllocation.a;
                    }
                    // The id-to-record and target-to-id entries are added only when the id is not
                    // yet registered, so a reused target keeps its existing entries.
                    if (targetRegistry.j.get(targetId) == null) {
                        targetRegistry.j.put(targetId, targetRecord);
                        targetRegistry.k.put(target, targetId);
                    }
                    queryEngine.b.d(targetRecord);
                    int i2 = targetRecord.b;
                    zc_2 executeQuery = queryEngine.a.a(query, true);
                    za.c0 viewChangeSet;
                    // When other queries already share this target id, a change set with empty
                    // keys is built. Its current flag is taken from the first of those queries,
                    // and it is true only when that view's c.b equals 3. With no sharing queries,
                    // the set stays null.
                    if (queryEngine.d.get(i2) != null) {
                        ta.e0_2 firstQuery = (ta.e0_2) ((List) queryEngine.d.get(i2)).get(0);
                        boolean current = ((ta.g0_2) queryEngine.c.get(firstQuery)).c.b == 3;
                        ja.e_2<wa.j_2> emptyKeys = wa.j_2.u;
                        viewChangeSet = new za.c0(ByteString.EMPTY, current, emptyKeys, emptyKeys, emptyKeys);
                    } else {
                        viewChangeSet = null;
                    }
                    // The builder starts from the executed query's results, and its computed
                    // changes are applied for target i2 before the view is stored.
                    ta.l0_2 queryViewBuilder = new ta.l0_2(query, (ja.e_2) executeQuery.v);
                    r initialChanges = queryViewBuilder.a(queryViewBuilder.c((ja.c_2) executeQuery.u, null), viewChangeSet);
                    queryEngine.o((List) initialChanges.u, i2);
                    ta.g0_2 queryView = new ta.g0_2(query, i2, queryViewBuilder);
                    queryEngine.c.put(query, queryView);
                    // The per-target query list is created with capacity one on first use, then
                    // this query is appended to it.
                    if (!queryEngine.d.containsKey(i2)) {
                        queryEngine.d.put(i2, new ArrayList(1));
                    }
                    ((List) queryEngine.d.get(i2)).add(query);
                    ta.m0_2 snapshot = (ta.m0_2) initialChanges.t;
                    ta.i0_2.b_2 callback = queryEngine.n;
                    // The initial snapshot is delivered as a single-element list to the engine's
                    // callback, which is cast to the event manager type.
                    List list = Collections.singletonList(snapshot);
                    ((ta.m_2) callback).a(list);
                    return;
                }
                return;
            default:
                // Any kind outside 0 to 2 lands here and appends the message to the group chat
                // adapter, or throws an uninitialized property error if the adapter is unset.
                GroupChatActivity groupChatActivity = (GroupChatActivity) this.first;
                GroupChatMessage groupChatMessage = (GroupChatMessage) this.second;
                Intrinsics.checkNotNullParameter(groupChatActivity, "this$0");
                Intrinsics.checkNotNullParameter(groupChatMessage, "$chat");
                GroupChatAdapter groupChatAdapter = groupChatActivity.groupChatAdapter;
                if (groupChatAdapter != null) {
                    groupChatAdapter.addItem(groupChatMessage);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("groupChatAdapter");
                    throw null;
                }
        }
    }
}
