/*
 * Counts down while the call screen waits for a peer. On finish it ends the call and opens the
 * match-not-found screen, but only while the activity is live and still connecting.
 */
package handlers;

import android.content.Intent;
import android.os.CountDownTimer;

import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;
import us.elrevan.videochat.livevideocall.activities.MatchNotFoundActivity;

/**
 * Counts down while the call screen waits for a stranger; when no peer connected in time the call
 * is released and the match-not-found screen replaces the call screen.
 */
public final class CallTimeoutTimer extends CountDownTimer {
    public final LiveVideoCallActivity activity;

    public CallTimeoutTimer(LiveVideoCallActivity activity, long millis) {
        // Ticks once a second, but onTick is empty, so only onFinish matters. With millis 30000,
        // the screen changes after about 30 seconds.
        super(millis, 1000);
        this.activity = activity;
    }

    /**
     * Empty: the countdown shows nothing per tick.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // A screen already finishing, or one no longer connecting, is left alone, so a timer that
        // fires late does nothing.
        if (activity.isFinishing() || !activity.isConnecting) {
            return;
        }
        activity.isEnded = true;
        activity.releaseCall();
        LiveVideoCallActivity.Companion.dismissConnectDialog(activity);
        activity.startActivity(new Intent(activity, MatchNotFoundActivity.class));
        // finish comes after startActivity, so the call screen leaves the back stack and Back does
        // not return to it.
        activity.finish();
    }
}
