/*
 * Continues the random chat flow through proceedAfterAd when the interstitial succeeds; a failed
 * ad leaves the screen where it is.
 */
package app.listeners;

import ads.AdCallback;

import us.elrevan.videochat.livevideocall.activities.RandomChatActivity;

/**
 * Ad callback for random chat interstitial
 */
public final class RandomChatCallback implements AdCallback {
    public final RandomChatActivity activity;

    public RandomChatCallback(RandomChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.proceedAfterAd();
    }

    @Override
    public void onAdFailed() {
    }
}
