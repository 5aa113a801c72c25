/*
 * Packs several small deferred actions into one Runnable whose kind picks the action and whose two
 * untyped slots are cast inside run(). The actions fire a session callback, add a runnable to the
 * listener list of a tagged headless fragment, run a runnable and then release a resource, scroll
 * a chat RecyclerView to its last item for either chat screen, and clear a static loading flag
 * before reloading an interstitial. Callers must pair each kind with slot objects of the matching
 * types, since run() casts without checking.
 */
package app.runnables;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import ads.FacebookAdManager;

import app.chat.adapter.GroupChatAdapter;
import app.chat.adapter.MessageAdapter;

import kotlin.jvm.internal.Intrinsics;

import us.elrevan.videochat.livevideocall.activities.GroupChatActivity;
import us.elrevan.videochat.livevideocall.activities.RandomChatActivity;

public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object first, Object second, int kind) {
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
                Activity activity = (Activity) this.first;
                Runnable runnable = (Runnable) this.second;
                // Looks the observer fragment up by its tag; a missing fragment, or one that is
                // being removed, is replaced below by a fresh instance.
                ta.b_2.b_3 stopObserverFragment = ta.b_2.a(ta.b_2.b_3.class, activity.getFragmentManager().findFragmentByTag("FirestoreOnStopObserverFragment"), "FirestoreOnStopObserverFragment");
                if (stopObserverFragment == null || stopObserverFragment.isRemoving()) {
                    stopObserverFragment = new ta.b_2.b_3();
                    // commitAllowingStateLoss lets the add go through even after the activity has
                    // saved its state, and executePendingTransactions runs it at once so the
                    // fragment is attached before its listener list is used.
                    activity.getFragmentManager().beginTransaction().add(stopObserverFragment, "FirestoreOnStopObserverFragment").commitAllowingStateLoss();
                    activity.getFragmentManager().executePendingTransactions();
                }
                ta.b_2.a_2 stopListeners = stopObserverFragment.t;
                // The add happens under the list holder's monitor, so it cannot interleave with
                // other code that synchronizes on the same object.
                synchronized (stopListeners) {
                    stopListeners.a.add(runnable);
                }
                return;
            case 2:
                ab.n_2 releasableResource = (ab.n_2) this.first;
                Runnable runnable2 = (Runnable) this.second;
                Objects.requireNonNull(releasableResource);
                // The runnable runs before release, and release follows even if the runnable
                // throws.
                try {
                    runnable2.run();
                } finally {
                    releasableResource.u.release();
                }
                return;
            case 3:
                RecyclerView recyclerView = (RecyclerView) this.first;
                GroupChatActivity groupChatActivity = (GroupChatActivity) this.second;
                Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
                Intrinsics.checkNotNullParameter(groupChatActivity, "this$0");
                GroupChatAdapter groupChatAdapter = groupChatActivity.groupChatAdapter;
                if (groupChatAdapter != null) {
                    // getItemCount() - 1 targets the last item; for example, 10 messages scroll to
                    // position 9.
                    recyclerView.scrollToPosition(groupChatAdapter.getItemCount() - 1);
                    return;
                } else {
                    // An unset adapter is reported as an uninitialized property access, which
                    // always throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("groupChatAdapter");
                    throw null;
                }
            case 4:
                RecyclerView recyclerView2 = (RecyclerView) this.first;
                RandomChatActivity randomChatActivity = (RandomChatActivity) this.second;
                Intrinsics.checkNotNullParameter(recyclerView2, "$this_apply");
                Intrinsics.checkNotNullParameter(randomChatActivity, "this$0");
                MessageAdapter messageAdapter = randomChatActivity.chatAdapter;
                if (messageAdapter != null) {
                    recyclerView2.scrollToPosition(messageAdapter.getItemCount() - 1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                    throw null;
                }
            // Any kind outside 0 to 4 ends here, including negative values.
            default:
                FacebookAdManager facebookAdManager = (FacebookAdManager) this.first;
                Context context = (Context) this.second;
                facebookAdManager.getClass();
                // The loading flag is static, so clearing it affects every FacebookAdManager
                // instance, and it is cleared before loadInterstitial runs.
                FacebookAdManager.loading = false;
                facebookAdManager.loadInterstitial(context);
                return;
        }
    }
}
