/*
 * Runs one of three actions chosen by the constructor index. 0 asks LiveVideoCallActivity to show
 * its exit dialog, 1 passes the MainActivity to its static onActionClick, and any other value
 * opens the terms link from a SettingsActivity in an external viewer.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;
import us.elrevan.videochat.livevideocall.activities.MainActivity;
import us.elrevan.videochat.livevideocall.activities.SettingsActivity;

/** Click listener whose action is chosen by the index passed to the constructor. */
public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final androidx.appcompat.app.AppCompatActivity host;

    public NavigationClickListener(androidx.appcompat.app.AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The host must match the activity cast in the chosen branch, or the click throws
        // ClassCastException.
        switch (this.action) {
            case 0:
                final LiveVideoCallActivity activity = (LiveVideoCallActivity) this.host;
                activity.showExitDialog();
                return;
            case 1:
                MainActivity.onActionClick((MainActivity) this.host);
                return;
            default:
                final SettingsActivity settingsActivity = (SettingsActivity) this.host;
                try {
                    // Any failure, such as no app able to handle the VIEW intent, is swallowed and
                    // the click does nothing visible.
                    settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(settingsActivity.getResources().getString(R.string.terms_link))));
                } catch (Exception ignored) {
                }
                return;
        }
    }
}
