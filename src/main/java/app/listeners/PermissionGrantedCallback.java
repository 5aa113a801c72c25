/*
 * Continues from the choice screen once an ad finishes loading. If the isPermission preference is
 * on and permissions are missing, it opens the permission screen. Otherwise it opens the main
 * screen and closes the task's activities. A failed ad does nothing, so the user stays on the
 * choice screen.
 */
package app.listeners;

import android.content.Intent;

import java.util.Arrays;
import java.util.Objects;

import ads.AdCallback;
import ads.AdPrefs;

import permissions.PermissionUtils;

import us.elrevan.videochat.livevideocall.activities.ChoiceActivity;
import us.elrevan.videochat.livevideocall.activities.MainActivity;
import us.elrevan.videochat.livevideocall.activities.PermissionActivity;

public final class PermissionGrantedCallback implements AdCallback {
    public final ChoiceActivity activity;

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void onAdLoaded() {
        ChoiceActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Intent intent;
        // With the preference off, permissions are not checked at all and the main screen opens
        // directly.
        if (AdPrefs.getBoolean(activity, AdPrefs.isPermission)) {
            String[] permissions = activity.permissions;
            if (!PermissionUtils.hasPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
                // The choice screen stays open on this path, unlike the main-screen path below.
                activity.startActivity(new Intent(activity, PermissionActivity.class));
                return;
            }
            intent = new Intent(activity, MainActivity.class);
        } else {
            intent = new Intent(activity, MainActivity.class);
        }
        activity.startActivity(intent);
        // finishAffinity, called after MainActivity starts, removes the choice screen and earlier
        // activities in the task.
        activity.finishAffinity();
    }

    public PermissionGrantedCallback(ChoiceActivity activity) {
        this.activity = activity;
    }
}
