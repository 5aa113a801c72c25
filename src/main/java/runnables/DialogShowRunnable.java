/*
 * Defers building the dialog until run and stores it in the activity's public alertDialog field,
 * where other code can reach it and dismiss it.
 */
package runnables;

import androidx.appcompat.app.AlertDialog;

import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;

/**
 * Builds and shows the call-ended dialog on the UI thread, kept as the activity's alertDialog.
 */
public final class DialogShowRunnable implements Runnable {
    public final LiveVideoCallActivity activity;
    public final AlertDialog.Builder builder;

    public DialogShowRunnable(LiveVideoCallActivity activity, AlertDialog.Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void run() {
        // Showing a dialog for a finishing activity can fail with a window-leak or bad-token
        // error, so nothing is built in that case.
        if (activity.isFinishing()) {
            return;
        }
        activity.alertDialog = builder.create();
        activity.alertDialog.show();
    }
}
