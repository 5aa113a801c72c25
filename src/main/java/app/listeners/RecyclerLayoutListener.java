/*
 * Watches the chat message list for layout changes and, when its bottom edge moves up, schedules a
 * DispatchRunnable of kind 3 on the list 100 ms later, as long as the group chat adapter has
 * messages.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import us.elrevan.videochat.livevideocall.activities.GroupChatActivity;

import app.chat.adapter.GroupChatAdapter;
import app.runnables.DispatchRunnable;

public final class RecyclerLayoutListener implements View.OnLayoutChangeListener {
    public final GroupChatActivity activity;
    public final RecyclerView recyclerView;

    public RecyclerLayoutListener(GroupChatActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        GroupChatActivity activity = this.activity;
        View recyclerView = this.recyclerView;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
        // Only a shrink of the bottom edge counts, e.g. bottom 1800 against oldBottom 2200;
        // growing or equal sizes do nothing.
        if (bottom < oldBottom) {
            GroupChatAdapter adapter = activity.groupChatAdapter;
            // The adapter must be set before the first layout change; otherwise this throws an
            // uninitialized-property exception.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("groupChatAdapter");
                throw null;
            }
            if (adapter.getItemCount() != 0) {
                recyclerView.postDelayed(new DispatchRunnable(recyclerView, activity, 3), 100L);
            }
        }
    }
}
