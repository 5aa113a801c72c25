package app.runnables;

import android.content.Context;

import ads.NativeAdManager2;

/**
 * Takes a native ad loaded by NativeAdManager2.loadAd; it replaces any held ad.
 */
public final class AdLoadedCallback implements q6.b_2.c_2 {
    public final NativeAdManager2 owner;
    public final Context context;

    public AdLoadedCallback(NativeAdManager2 owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void b(q6.b_2 ad) {
        owner.loadedAd = ad;
    }
}
