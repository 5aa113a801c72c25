package app.listeners;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

import us.elrevan.videochat.livevideocall.activities.SplashActivity;

/**
 * Shows a short connection toast on any failure. No loaded flag is set, so the splash does not
 * continue from here.
 */
public final class SplashConnectionErrorListener implements OnFailureListener {
    public final SplashActivity activity;

    public SplashConnectionErrorListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkParameterIsNotNull(splashActivity, "this$0");
        Intrinsics.checkParameterIsNotNull(exc, "it");
        Toast.makeText(splashActivity, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
    }
}
