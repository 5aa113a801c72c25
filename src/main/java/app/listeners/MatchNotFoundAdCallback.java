/*
 * Only onAdLoaded acts: it starts LiveVideoCallActivity and then finishes MatchNotFoundActivity,
 * so that screen is removed from the back stack. onAdFailed is empty, so on failure nothing is
 * started and this screen stays.
 */
package app.listeners;

import android.content.Intent;

import ads.AdCallback;
import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;
import us.elrevan.videochat.livevideocall.activities.MatchNotFoundActivity;

/**
 * After the interstitial, "try again" starts a new call and closes the match-not-found screen.
 */
public final class MatchNotFoundAdCallback implements AdCallback {
    public final MatchNotFoundActivity activity;

    public MatchNotFoundAdCallback(MatchNotFoundActivity activity) {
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
