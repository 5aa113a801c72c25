package jobs;

import us.elrevan.videochat.livevideocall.activities.ConnectActivity;

/**
 * Shows the connect screen's current user count (kind 2).
 */
public final class ActivityUpdateRunnable implements Runnable {
    public final ConnectActivity activity;
    public final int kind;

    public ActivityUpdateRunnable(ConnectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.txtUserCount.setText(String.valueOf(activity.userCount));
    }
}
