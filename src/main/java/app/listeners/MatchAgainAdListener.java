/*
 * Acts only in onAdLoaded, which starts LiveVideoCallActivity and then finishes the current
 * activity. onAdFailed does nothing, so after a failure no new call starts from here.
 */
package app.listeners;

import android.content.Intent;

import ads.AdCallback;
import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;
import us.elrevan.videochat.livevideocall.activities.MatchAgainActivity;

/**
 * After the interstitial, "match again" starts a new call and closes the match-again screen.
 */
public final class MatchAgainAdListener implements AdCallback {
    public final MatchAgainActivity activity;

    public MatchAgainAdListener(MatchAgainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        activity.startActivity(new Intent(activity, LiveVideoCallActivity.class));
        activity.finish();
    }

    @Override
    public final void onAdFailed() {
    }
}
