package app.loaders;

import android.content.Context;

import ads.NativeAdManager2;

/**
 * Holds a native ad loaded by NativeAdManager2 (requestAd or loadAd) until a show renders it; it
 * replaces any held ad.
 */
public final class NativeAdLoadListener implements q6.b_2.c_2 {
    public final NativeAdManager2 owner;
    public final Context context;

    public NativeAdLoadListener(NativeAdManager2 owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void b(q6.b_2 ad) {
        owner.loadedAd = ad;
    }
}
