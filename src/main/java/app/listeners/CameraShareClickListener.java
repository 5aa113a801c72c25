/*
 * Runs one of three actions, picked by the integer given at construction. 0 flips the camera of a
 * LiveVideoCallActivity, 1 makes a MainActivity open its screen for option 2, and any other value
 * opens a share chooser from a SettingsActivity. The host must be the activity type its branch
 * casts to, or the click throws ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import org.webrtc.VideoCapturerAndroid;

import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;
import us.elrevan.videochat.livevideocall.activities.MainActivity;
import us.elrevan.videochat.livevideocall.activities.SettingsActivity;

public final class CameraShareClickListener implements View.OnClickListener {
    public final int action;
    public final androidx.appcompat.app.AppCompatActivity host;

    public CameraShareClickListener(androidx.appcompat.app.AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LiveVideoCallActivity liveVideoCallActivity = (LiveVideoCallActivity) this.host;
                VideoCapturerAndroid videoCapturerAndroid = liveVideoCallActivity.videoCapturer;
                // Delegates to the capturer held by the activity. Passing null gives no switch
                // handler, so whether the flip succeeded is not reported here.
                videoCapturerAndroid.switchCamera(null);
                return;
            case 1:
                final MainActivity mainActivity = (MainActivity) this.host;
                mainActivity.selectedOption = 2;
                mainActivity.openActivity();
                return;
            default:
                final SettingsActivity settingsActivity = (SettingsActivity) this.host;
                try {
                    Intent share = new Intent("android.intent.action.SEND");
                    share.setType("text/plain");
                    share.putExtra("android.intent.extra.SUBJECT", settingsActivity.getResources().getString(R.string.app_name));
                    // The shared text carries a store details link built from the app's package
                    // name, so it follows the package the build installs under.
                    String link = "http://play.google.com/store/apps/details?id=" + settingsActivity.getPackageName();
                    share.putExtra("android.intent.extra.TEXT", "\nDownload Free application\n\n" + link + "\n\n ");
                    // Any exception while building or starting the chooser is swallowed. A failure
                    // leaves the user on the settings screen with no message.
                    settingsActivity.startActivity(Intent.createChooser(share, "Choose One"));
                } catch (Exception ignored) {
                }
                return;
        }
    }
}
