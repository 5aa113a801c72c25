/*
 * Runnable that asks AdMobNativeAdManager to load a native ad, using the stored context, when it
 * runs.
 */
package app.tasks;

import android.content.Context;

import ads.AdMobNativeAdManager;

/**
 * The scheduled refresh of a shown native ad: requests a new ad into the manager.
 */
public final class ScheduledRefresh implements Runnable {
    public final AdMobNativeAdManager owner;
    public final Context context;

    public ScheduledRefresh(AdMobNativeAdManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        owner.loadAd(context, true);
    }
}
