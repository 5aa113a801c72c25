/*
 * Watches the chat list's layout and, when its bottom edge moves up while the chat adapter holds
 * items, posts a DispatchRunnable of type 4 to the list after 100 ms.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.runnables.DispatchRunnable;

import us.elrevan.videochat.livevideocall.activities.RandomChatActivity;

/**
 * Posts a delayed action to the list when its layout shrinks and the chat has items
 */
public final class ScrollToBottomOnLayoutChange implements View.OnLayoutChangeListener {
    public final RandomChatActivity activity;
    public final RecyclerView recyclerView;

    public ScrollToBottomOnLayoutChange(RandomChatActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a shrinking bottom counts: bottom 1800 to 1200 posts, 1200 to 1800 does not, and an
        // empty chat posts nothing.
        if (bottom < oldBottom) {
            if (activity.chatAdapter.getItemCount() != 0) {
                recyclerView.postDelayed(
                    new DispatchRunnable(recyclerView, activity, 4), 100L);
            }
        }
    }
}
