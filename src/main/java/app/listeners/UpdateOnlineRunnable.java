package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import us.elrevan.videochat.livevideocall.activities.GroupRoomActivity;
import us.elrevan.videochat.livevideocall.activities.VideoRoomActivity;

/**
 * Runnable to update the online count shown at a position; type 0 is a group room
 * screen, any other type a video room screen
 */
public final class UpdateOnlineRunnable implements Runnable {
    public final int type;
    public final AppCompatActivity activity;
    public final int position;

    public UpdateOnlineRunnable(AppCompatActivity activity, int position, int type) {
        this.type = type;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // The type must match the activity's class, or the cast throws ClassCastException. Every
        // type other than 0 is treated as a video room.
        switch (type) {
            case 0: {
                final GroupRoomActivity activity = (GroupRoomActivity) this.activity;
                // Copies the changed count into the adapter's array before the "online" change is
                // notified for that position.
                int onlineCount = activity.randomOnlines[position];
                activity.groupRoomAdapter.viewerCounts[position] = onlineCount;
                activity.groupRoomAdapter.notifyItemChanged(position, "online");
                return;
            }
            default: {
                final VideoRoomActivity activity = (VideoRoomActivity) this.activity;
                // This activity's array is named randomOnline, not randomOnlines.
                int onlineCount = activity.randomOnline[position];
                activity.videoRoomAdapter.onlineCounts[position] = onlineCount;
                activity.videoRoomAdapter.notifyItemChanged(position, "online");
                return;
            }
        }
    }
}
