package app.listeners;

import java.util.ArrayList;
import java.util.Random;
import java.util.TimerTask;

import app.randomchat.ChatRoomItem;
import us.elrevan.videochat.livevideocall.activities.VideoRoomActivity;

public final class RandomOnlineUpdateTask extends TimerTask {
    public final VideoRoomActivity activity;

    public RandomOnlineUpdateTask(VideoRoomActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        Random random = new Random();
        // The index falls in 0 to length-1. randomOnline needs at least 1 entry, or nextInt
        // throws IllegalArgumentException. data must have an item at that index.
        int randomIndex = random.nextInt(this.activity.randomOnline.length);
        ArrayList arrayList = this.activity.data;
        // Entries of other types keep their count untouched.
        if (arrayList.get(randomIndex) instanceof ChatRoomItem) {
            VideoRoomActivity videoRoomActivity = this.activity;
            int[] randomOnline = videoRoomActivity.randomOnline;
            int current = randomOnline[randomIndex];
            int variation = videoRoomActivity.onlineVariation;
            int lowest = randomOnline[randomIndex] - variation;
            // Picks a new count within the variation around the current one.
            int newOnline = new Random().nextInt(current + variation - lowest) + lowest;
            // A result of zero or below is dropped, and the old count stays.
            if (newOnline > 0) {
                VideoRoomActivity roomActivity = this.activity;
                roomActivity.randomOnline[randomIndex] = newOnline;
                // The array is written on the timer thread, while the row refresh is posted to the
                // UI thread.
                roomActivity.runOnUiThread(new UpdateOnlineRunnable(roomActivity, randomIndex, 1));
            }
        }
    }
}
