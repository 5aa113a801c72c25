package app.listeners;

import java.util.Random;
import java.util.TimerTask;

import us.elrevan.videochat.livevideocall.activities.GroupRoomActivity;

/**
 * Timer task to randomly update online counts for group rooms
 */
public final class GroupRandomOnlineTask extends TimerTask {
    public final GroupRoomActivity activity;

    public GroupRandomOnlineTask(GroupRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Picks a position from 0 to length - 1; the array needs at least one entry.
        int randomPosition = new Random().nextInt(activity.randomOnlines.length);
        int newMax = activity.randomOnlines[randomPosition] + activity.onlineRange;
        int newMin = activity.randomOnlines[randomPosition] - activity.onlineRange;
        // The new count lies in [value - onlineRange, value + onlineRange): 20 with range 5 gives
        // 15..24.
        int newOnline = new Random().nextInt(newMax - newMin) + newMin;

        if (newOnline > 0) {
            activity.randomOnlines[randomPosition] = newOnline;
            // Type 0 selects the group-room branch of UpdateOnlineRunnable, run on the UI thread.
            activity.runOnUiThread(new UpdateOnlineRunnable(activity, randomPosition, 0));
        }
    }
}
