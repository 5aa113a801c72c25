/*
 * Receives room taps from VideoRoomListAdapter and keeps only the online count and position.
 */
package app.listeners;

import app.chat.adapter.VideoRoomListAdapter;
import app.randomchat.ChatRoomItem;
import us.elrevan.videochat.livevideocall.activities.VideoRoomActivity;

/**
 * Stores the selected room's online count and position in the activity and opens the room.
 */
public final class RoomUpdateListener implements VideoRoomListAdapter.OnRoomActionListener {
    public final VideoRoomActivity activity;

    public RoomUpdateListener(VideoRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRoomAction(ChatRoomItem randomVideoRoom, int online, int position) {
        VideoRoomActivity videoRoomActivity = this.activity;
        // Both fields are stored before openRoom runs. ConnectNavigationListener later reads these
        // same fields to fill its intent.
        videoRoomActivity.online = online;
        videoRoomActivity.position = position;
        VideoRoomActivity.openRoom(videoRoomActivity);
    }
}
