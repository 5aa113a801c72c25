/*
 * Runs once the privacy screen's interstitial reports a load: it picks the next screen from stored
 * flags, starts it, and schedules the privacy screen to close. Flags are tried in a fixed order,
 * isGender, then isChoice, then isPermission, so the first true one decides.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import us.elrevan.videochat.livevideocall.activities.ChoiceActivity;
import us.elrevan.videochat.livevideocall.activities.GenderActivity;
import us.elrevan.videochat.livevideocall.activities.MainActivity;
import us.elrevan.videochat.livevideocall.activities.PPActivity;
import us.elrevan.videochat.livevideocall.activities.PermissionActivity;

import ads.AdCallback;
import ads.AdPrefs;

public final class PermissionNavigator implements AdCallback {
    public final PPActivity activity;

    public PermissionNavigator(PPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        PPActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Intent intent;
        if (AdPrefs.getBoolean(activity, AdPrefs.isGender)) {
            intent = new Intent(activity, GenderActivity.class);
            activity.startActivity(intent);
        } else if (AdPrefs.getBoolean(activity, AdPrefs.isChoice)) {
            intent = new Intent(activity, ChoiceActivity.class);
            activity.startActivity(intent);
        } else if (!AdPrefs.getBoolean(activity, AdPrefs.isPermission)) {
            Intent intent2 = new Intent(activity, MainActivity.class);
            activity.startActivity(intent2);
            activity.finishAffinity();
        } else {
            intent = new Intent(activity, PermissionActivity.class);
            activity.startActivity(intent);
        }
        // Runs 500 ms later on the main thread, after the next screen has been started: the
        // privacy screen closes.
        new Handler(Looper.getMainLooper()).postDelayed(activity::finish, 500L);
    }

    @Override
    public final void onAdFailed() {
    }
}
