/*
 * All three public methods go through send, which stores the network name under the key network
 * and logs the given event name. Events are dropped when MyApplication.appContext is still null.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import us.elrevan.videochat.livevideocall.application.MyApplication;

/**
 * Logs which network's ad was shown, through Firebase analytics.
 */
public final class AnalyticsLogger {
    static void send(String event, String network) {
        Context context = MyApplication.appContext;
        // Calls made before appContext is set are lost, not queued for later.
        if (context == null) return;
        Bundle params = new Bundle();
        params.putString("network", network);
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }

    public static void logInterstitialShown(String network) {
        send("interstitial_shown", network);
    }

    public static void logNativeShown(String network) {
        send("native_shown", network);
    }

    public static void logBannerShown(String network) {
        send("banner_shown", network);
    }
}
