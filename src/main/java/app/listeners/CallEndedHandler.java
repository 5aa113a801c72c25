/*
 * Reacts to the remote side ending the call: it releases the call, closes an open exit dialog and
 * shows one confirmation dialog on the UI thread. Events are ignored while the call has already
 * ended or is still connecting. No second dialog is built while alertDialog is showing.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;


import runnables.DialogShowRunnable;

import io.socket.emitter.Emitter;

import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;

public final class CallEndedHandler implements Emitter.Listener {
    public final LiveVideoCallActivity activity;

    @Override
    public final void call(Object... args) {
        LiveVideoCallActivity activity = this.activity;
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        Intrinsics.checkParameterIsNotNull("isCountDownTimerRunning:" + activity.isConnecting, "msg");
        // An event that comes while the call is ended or still connecting releases nothing and
        // shows nothing.
        if (activity.isEnded || activity.isConnecting) {
            return;
        }
        // Release comes before any dialog work, so the call is torn down even when the method
        // returns early below.
        activity.releaseCall();
        AlertDialog openDialog = activity.exitDialog;
        if (openDialog != null) {
            if (!openDialog.isShowing()) {
                openDialog = null;
            }
            if (openDialog != null) {
                openDialog.dismiss();
            }
        }
        AlertDialog endedDialog = activity.alertDialog;
        if (endedDialog != null) {
            if (!endedDialog.isShowing()) {
                endedDialog = null;
            }
            if (endedDialog != null) {
                // An end dialog already on screen means this event is a repeat; returning avoids
                // stacking a second one.
                return;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Confirm");
        builder.setMessage("Strangers has ended Video Call.");
        builder.setPositiveButton("OK", new VideoCallDialogDismissListener(activity));
        try {
            // A finishing activity cannot show a dialog, so nothing is posted.
            if (activity.isFinishing()) {
                return;
            }
            // The builder is made on the calling thread, but showing it is posted to the UI
            // thread.
            activity.runOnUiThread(new DialogShowRunnable(activity, builder));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CallEndedHandler(LiveVideoCallActivity liveVideoCallActivity) {
        this.activity = liveVideoCallActivity;
    }
}
