package app.listeners;

import android.content.DialogInterface;

import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

public final class VideoCallDialogDismissListener implements DialogInterface.OnClickListener {
    public final LiveVideoCallActivity activity;

    public VideoCallDialogDismissListener(LiveVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        LiveVideoCallActivity liveVideoCallActivity = this.activity;
        // The dialog closes without setting isEnded or calling releaseCall. endCall runs only if
        // the ad reports loaded.
        dialogInterface.dismiss();
        AdDisplayManager.getInstance().showInterstitial(liveVideoCallActivity, new VideoCallAdListener(liveVideoCallActivity));
    }
}
