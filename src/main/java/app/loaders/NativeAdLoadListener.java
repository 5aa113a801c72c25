/*
 * Callback that stores each ad it receives in the owning manager's loadedAd field.
 */
package app.loaders;

import android.content.Context;

import ads.AdMobNativeAdManager;

/**
 * Holds a native ad loaded by AdMobNativeAdManager (requestAd or loadAd) until a show renders it; it
 * replaces any held ad.
 */
public final class NativeAdLoadListener implements q6.b_2.c_2 {
    public final AdMobNativeAdManager owner;
    public final Context context;

    public NativeAdLoadListener(AdMobNativeAdManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void b(q6.b_2 ad) {
        // Plain assignment, so each call overwrites loadedAd and only the latest ad is kept.
        owner.loadedAd = ad;
    }
}
