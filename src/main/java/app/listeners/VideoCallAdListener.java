/*
 * Ends the video call once an interstitial reports loaded. On failure nothing happens, so the call
 * is left as is and the user stays on the call screen.
 */
package app.listeners;

import ads.AdCallback;
import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;

public final class VideoCallAdListener implements AdCallback {
    public final LiveVideoCallActivity activity;

    public VideoCallAdListener(LiveVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void onAdLoaded() {
        LiveVideoCallActivity liveVideoCallActivity = this.activity;
        liveVideoCallActivity.endCall();
    }
}
