/*
 * Runs after GenderActivity's interstitial loads and picks the next screen from two stored flags,
 * falling back to MainActivity when neither is set. Only the MainActivity route clears the task.
 */
package app.listeners;

import android.content.Intent;

import ads.AdCallback;
import ads.AdPrefs;
import us.elrevan.videochat.livevideocall.activities.ChoiceActivity;
import us.elrevan.videochat.livevideocall.activities.GenderActivity;
import us.elrevan.videochat.livevideocall.activities.MainActivity;
import us.elrevan.videochat.livevideocall.activities.PermissionActivity;

/**
 * Continues from GenderActivity to the choice screen, the permission screen or MainActivity,
 * depending on the stored flags.
 */
public final class GenderPermissionListener implements AdCallback {
    public final GenderActivity activity;

    public GenderPermissionListener(GenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        Intent intent;
        GenderActivity genderActivity = this.activity;
        // When both flags are true the choice screen wins, because isPermission is checked only
        // after isChoice comes back false.
        if (AdPrefs.getBoolean(genderActivity, AdPrefs.isChoice)) {
            intent = new Intent(genderActivity, ChoiceActivity.class);
        } else if (AdPrefs.getBoolean(genderActivity, AdPrefs.isPermission)) {
            intent = new Intent(genderActivity, PermissionActivity.class);
        } else {
            genderActivity.startActivity(new Intent(genderActivity, MainActivity.class));
            // finishAffinity closes GenderActivity and the activities below it in the task, so
            // Back from MainActivity does not return to the gender screen.
            genderActivity.finishAffinity();
            return;
        }
        // On the choice and permission routes, GenderActivity stays open beneath the new screen.
        genderActivity.startActivity(intent);
    }

    @Override
    public final void onAdFailed() {
    }
}
