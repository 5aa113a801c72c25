/*
 * Runnable that writes ConnectActivity's userCount into txtUserCount as decimal text. It touches a
 * view, so it must run on the main thread.
 */
package jobs;

import us.elrevan.videochat.livevideocall.activities.ConnectActivity;

/**
 * Shows the connect screen's current user count.
 */
public final class ActivityUpdateRunnable implements Runnable {
    public final ConnectActivity activity;

    public ActivityUpdateRunnable(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.txtUserCount.setText(String.valueOf(activity.userCount));
    }
}
