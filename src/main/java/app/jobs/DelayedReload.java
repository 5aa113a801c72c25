package app.jobs;

import android.content.Context;

import ads.NativeAdManager2;

/**
 * The scheduled refresh of a shown native ad: requests a new ad into the manager.
 */
public final class DelayedReload implements Runnable {
    public final NativeAdManager2 owner;
    public final Context context;
    public final int kind;

    public DelayedReload(NativeAdManager2 owner, Context context, int kind) {
        this.owner = owner;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.loadAd(context, true);
    }
}
