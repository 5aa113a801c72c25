/*
 * Handles events of an interstitial loaded by AdManager: it releases the waiting listener, clears
 * the held ad, records the network and schedules or starts the next load.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import app.analytics.AnalyticsLogger;

public final class InterstitialAdCallback extends b1.o_2 {
    public final AdManager owner;
    public final Context context;

    public InterstitialAdCallback(AdManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    /**
     * Releases the listener, then blocks loadInterstitialAd by setting the flag, and posts
     * InterstitialReloadRunnable after the interval less five seconds. An interval of 30 gives 25
     * s, while 4 would give -1 and so falls back to 4 s.
     */
    @Override
    public final void N() {
        AdPrefs.isFirstRun = false;
        owner.cancelListener();
        AdManager manager = owner;
        Context ctx = context;
        Objects.requireNonNull(manager);
        int interval = AdPrefs.getInt(ctx, AdPrefs.intAdInterval);
        int delay = interval - 5;
        if (delay <= 0) delay = interval;
        AdManager.interstitialLoading = true;
        (new Handler(Looper.getMainLooper())).postDelayed(new InterstitialReloadRunnable(manager, ctx), delay * 1000L);
        if (owner.autoShow) AdPrefs.resetCounter();
    }

    /**
     * Closes the dialog, releases the listener and starts a new chain on the preferred unit.
     */
    @Override
    public final void P() {
        LoaderDialog.getInstance().dismiss();
        owner.cancelListener();
        owner.loadInterstitialAd(context, true);
    }

    @Override
    public final void R() {
        AdPrefs.isFirstRun = true;
        LoaderDialog.getInstance().dismiss();
        AdPrefs.setInterstitialNetwork(context, "google");
        AdManager manager = owner;
        // Cleared so that showAd cannot reuse the ad and loadInterstitialAd is not stopped by it.
        // The listener is kept, so cancelListener can still reach it later.
        manager.interstitialAd = null;
        AnalyticsLogger.logInterstitialShown("AdMob");
        AdCallback listener = manager.listener;
        if (listener != null) listener.onAdFailed();
    }
}
