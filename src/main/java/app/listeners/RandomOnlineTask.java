package app.listeners;

import java.util.Random;
import java.util.TimerTask;

import us.elrevan.videochat.livevideocall.activities.ChatRoomActivity;

/**
 * Timer task to randomly update online counts
 */
public final class RandomOnlineTask extends TimerTask {
    public final ChatRoomActivity activity;

    public RandomOnlineTask(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Picks an index from 0 to length - 1; the array needs at least one entry.
        int randomIndex = new Random().nextInt(activity.randomOnlines.length);
        int newMax = activity.randomOnlines[randomIndex] + activity.onlineRange;
        int newMin = activity.randomOnlines[randomIndex] - activity.onlineRange;
        // Range is value ± onlineRange, upper end excluded: 50 with range 10 gives 40..59.
        // onlineRange must be positive.
        int randomOnline = new Random().nextInt(newMax - newMin) + newMin;

        // Results of zero or below are discarded.
        if (randomOnline > 0) {
            activity.randomOnlines[randomIndex] = randomOnline;
            // The UI update is posted because java.util.Timer runs tasks off the UI thread.
            activity.runOnUiThread(new UpdateOnlineCountRunnable(activity, randomIndex));
        }
    }
}
