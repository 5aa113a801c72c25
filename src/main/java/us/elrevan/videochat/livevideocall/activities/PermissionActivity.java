/*
 * Checks the camera and microphone grants twice: when the allow button is tapped and again after
 * the system answers. Once both are held, it starts MainActivity and finishes every activity of
 * this task, so back cannot return to this screen or to the ones before it. handlePermissionClick
 * is static and takes the activity, so a listener outside the class can run it.
 */
package us.elrevan.videochat.livevideocall.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.listeners.ActivityClickListener;
import permissions.PermissionUtils;
import us.elrevan.videochat.livevideocall.R;

/** Asks for the camera and the microphone, then opens the main screen once both are granted. */
public final class PermissionActivity extends AppCompatActivity {
    public final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        findViewById(R.id.btnAllow).setOnClickListener(new ActivityClickListener(this, 3));
    }

    public static void handlePermissionClick(PermissionActivity activity) {
        if (PermissionUtils.hasPermissions(activity, activity.permissions)) {
            activity.openMain();
        } else {
            // Both are requested together; the system only prompts for the ones not yet granted.
            ActivityCompat.requestPermissions(activity, activity.permissions, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode and grantResults are not looked at; the grant state is read again. A partial
        // grant leaves the user here to tap allow again.
        if (PermissionUtils.hasPermissions(this, this.permissions)) {
            openMain();
        }
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finishAffinity();
    }
}
