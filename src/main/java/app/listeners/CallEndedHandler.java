package app.listeners;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import runnables.DialogShowRunnable;

import socket.SocketEmitter;

import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;

public final class CallEndedHandler implements SocketEmitter.Listener {
    public final LiveVideoCallActivity activity;

    @Override
    public final void onEvent(Object[] args) {
        LiveVideoCallActivity activity = this.activity;
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        Intrinsics.checkParameterIsNotNull("isCountDownTimerRunning:" + activity.isCountDownTimerRunning, "msg");
        // Ignored while the activity is closing or a countdown runs, so a remote hang-up then
        // leaves the call open.
        if (activity.isClosing || activity.isCountDownTimerRunning) {
            return;
        }
        // The call is closed first, then any other showing dialog is dismissed so it cannot stack
        // under the ended notice.
        activity.closeCall();
        AlertDialog openDialog = activity.activeDialog;
        if (openDialog != null) {
            if (!openDialog.isShowing()) {
                openDialog = null;
            }
            if (openDialog != null) {
                openDialog.dismiss();
            }
        }
        AlertDialog endedDialog = activity.callEndedDialog;
        if (endedDialog != null) {
            if (!endedDialog.isShowing()) {
                endedDialog = null;
            }
            if (endedDialog != null) {
                // An ended dialog is already showing, so no duplicate is created.
                return;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertController.AlertParams params = builder.a;
        params.d = "Confirm";
        params.f = "Strangers has ended Video Call.";
        builder.c("OK", new CallEndedConfirmListener(activity));
        try {
            // No dialog is shown on a finishing activity.
            if (activity.isFinishing()) {
                return;
            }
            // Posted with runOnUiThread so the dialog is built on the main thread, whichever
            // thread delivers the event.
            activity.runOnUiThread(new DialogShowRunnable(activity, builder, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CallEndedHandler(LiveVideoCallActivity liveVideoCallActivity) {
        this.activity = liveVideoCallActivity;
    }
}
