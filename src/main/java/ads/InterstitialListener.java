/*
 * Handles Facebook interstitial events for one FacebookAdManager. Load and error only clear the
 * shared static loading flag. Display logs the impression, notifies the stored callback, closes
 * the loader dialog and records "facebook" as the interstitial network. Dismissal clears the ad
 * and schedules the next load on the main looper.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.analytics.AnalyticsLogger;
import app.runnables.DispatchRunnable;

public final class InterstitialListener implements InterstitialAdListener {

    public final FacebookAdManager holder;
    public final Context context;

    public InterstitialListener(FacebookAdManager holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        FacebookAdManager.loading = false;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Set true on display and cleared here on dismissal.
        AdPrefs.isFirstRun = false;
        FacebookAdManager manager = this.holder;
        manager.interstitialAd = null;
        AdCallback adListener = manager.callback;
        if (adListener != null) {
            adListener.onAdLoaded();
            // Cleared so the callback fires at most once per ad.
            manager.callback = null;
        }
        if (this.holder.autoShowEnabled) {
            AdPrefs.resetCounter();
        }
        Context context = this.context;
        int interval = AdPrefs.getInt(context, AdPrefs.intAdInterval);
        // Waits five seconds less than the configured interval unless that would be zero or less:
        // 30 gives 25 s, while 5 and 3 keep 5 s and 3 s.
        if ((interval -= 5) <= 0) interval += 5;
        // Marked loading for the whole delay, before the request itself starts.
        FacebookAdManager.loading = true;
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(manager, context, 5), ((long) interval) * 1000L);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        AnalyticsLogger.logInterstitialShown("Facebook");
        AdCallback adListener2 = this.holder.callback;
        if (adListener2 != null) {
            adListener2.onAdFailed();
        }
        LoaderDialog.getInstance().dismiss();
        AdPrefs.isFirstRun = true;
        AdPrefs.setInterstitialNetwork(this.context, "facebook");
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        FacebookAdManager.loading = false;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
