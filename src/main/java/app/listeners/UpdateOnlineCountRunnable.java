/*
 * Copies one updated online count from the activity's randomOnlines into the chat room adapter and
 * refreshes that row with the "online" payload; RandomOnlineTask posts it to the UI thread after
 * changing the count.
 */
package app.listeners;

import us.elrevan.videochat.livevideocall.activities.ChatRoomActivity;

/**
 * Runnable to update online count for chat room items
 */
public final class UpdateOnlineCountRunnable implements Runnable {
    public final ChatRoomActivity activity;
    public final int position;

    public UpdateOnlineCountRunnable(ChatRoomActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        int onlineCount = activity.randomOnlines[position];
        activity.chatRoomAdapter.viewerCounts[position] = onlineCount;
        activity.chatRoomAdapter.notifyItemChanged(position, "online");
    }
}
