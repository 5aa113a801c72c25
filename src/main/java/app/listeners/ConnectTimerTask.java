/*
 * On each timer run, moves the user count on the connect screen by a random amount within plus or
 * minus the stored diff preference, and posts a UI refresh when the new value is above 350.
 */
package app.listeners;

import java.util.Random;
import java.util.TimerTask;

import ads.AdPrefs;

import jobs.ActivityUpdateRunnable;

import prefs.AdPreferenceStore;

import us.elrevan.videochat.livevideocall.activities.ConnectActivity;

public final class ConnectTimerTask extends TimerTask {
    public final ConnectActivity activity;

    @Override
    public final void run() {
        ConnectActivity connectActivity = this.activity;
        int currentCount = connectActivity.userCount;
        AdPreferenceStore.Key<Integer> rangeKey = AdPrefs.diff;
        int upperBound = AdPrefs.getInt(connectActivity, rangeKey) + currentCount;
        int lowerBound = currentCount - AdPrefs.getInt(connectActivity, rangeKey);
        // Picks from lowerBound up to upperBound minus one; with userCount 400 and diff 20 the
        // range is 380 to 419. diff must be positive, since nextInt rejects a bound of zero or
        // less.
        int newCount = new Random().nextInt(upperBound - lowerBound) + lowerBound;
        if (newCount > 350) {
            connectActivity.userCount = newCount;
            // This runs on the timer thread, so the view update is posted to the UI thread.
            connectActivity.runOnUiThread(new ActivityUpdateRunnable(connectActivity));
            return;
        }
        connectActivity.userCount += lowerBound;
    }

    public ConnectTimerTask(ConnectActivity connectActivity) {
        this.activity = connectActivity;
    }
}
