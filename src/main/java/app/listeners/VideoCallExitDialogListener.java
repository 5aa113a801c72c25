package app.listeners;

import android.content.DialogInterface;

import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

public final class VideoCallExitDialogListener implements DialogInterface.OnClickListener {
    public final LiveVideoCallActivity activity;

    public VideoCallExitDialogListener(LiveVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        LiveVideoCallActivity liveVideoCallActivity = this.activity;
        // isEnded is set before releaseCall. The exit itself happens only if the interstitial
        // reports loaded, because a failed ad makes VideoCallAdListener do nothing.
        liveVideoCallActivity.isEnded = true;
        liveVideoCallActivity.releaseCall();
        AdDisplayManager.getInstance().showInterstitial(liveVideoCallActivity, new VideoCallAdListener(liveVideoCallActivity));
    }
}
