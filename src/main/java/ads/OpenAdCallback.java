/*
 * Handles events of the ad kept in AdManager.openAd: it toggles AdPrefs.isSessionStarted, clears
 * the held ad and schedules or starts the next load.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import app.analytics.AnalyticsLogger;

public final class OpenAdCallback extends b1.o_2 {
    public final AdManager owner;
    public final Context context;

    public OpenAdCallback(AdManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    /**
     * With a backPressInterval of 20 the task is posted after 15 s; an interval of 5 or less is
     * used in full.
     */
    @Override
    public final void N() {
        AdPrefs.isSessionStarted = false;
        Objects.requireNonNull(owner);
        AdManager manager = owner;
        Context ctx = context;
        Objects.requireNonNull(manager);
        int interval = AdPrefs.getInt(ctx, AdPrefs.backPressInterval);
        int delay = interval - 5;
        if (delay <= 0) delay = interval;
        // Hold off new loads; the delayed task runs after the configured interval less five seconds.
        AdManager.openAdLoading = true;
        (new Handler(Looper.getMainLooper())).postDelayed(new OpenAdReloadRunnable(manager, ctx), delay * 1000L);
        System.currentTimeMillis();
    }

    /**
     * Starts a new chain on the preferred unit; the call does nothing while openAd is still held.
     */
    @Override
    public final void P() {
        Objects.requireNonNull(owner);
        owner.loadAppOpenAd(context, true);
    }

    @Override
    public final void R() {
        AnalyticsLogger.logInterstitialShown("AdMob");
        Objects.requireNonNull(owner);
        AdPrefs.isSessionStarted = true;
        // Cleared so that loadAppOpenAd can load again.
        owner.openAd = null;
    }
}
