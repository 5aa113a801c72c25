/*
 * Adds one group chat message to the list and scrolls to it. The activity is held as a plain
 * Activity and cast to GroupChatActivity in run, so any other activity throws ClassCastException.
 * run passes the fixed value 3 to ListenerRegistrationRunnable and does not read kind.
 */
package ui;

import android.app.Activity;

import app.model.GroupChatMessage;
import app.runnables.ListenerRegistrationRunnable;
import us.elrevan.videochat.livevideocall.activities.GroupChatActivity;

/**
 * Run on the UI thread: adds a group chat message to the list (ListenerRegistrationRunnable's
 * default kind) and scrolls to it. kind 1 is a received message.
 */
public final class ChatUiRunnable implements Runnable {
    public final Activity activity;
    public final GroupChatMessage message;
    public final int kind;

    public ChatUiRunnable(Activity activity, GroupChatMessage message, int kind) {
        this.activity = activity;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        GroupChatActivity activity = (GroupChatActivity) this.activity;
        new ListenerRegistrationRunnable(activity, message, 3).run();
        // The count is read after the add, so the last index is the new message's row.
        activity.binding.chatList.scrollToPosition(activity.groupChatAdapter.getItemCount() - 1);
    }
}
