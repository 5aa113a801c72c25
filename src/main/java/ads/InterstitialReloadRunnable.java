/*
 * When run, clears AdManager's static interstitialLoading flag and then calls
 * owner.loadInterstitialAd with the stored context and true. Because of this order, the flag is
 * already false when loading starts.
 */
package ads;

import android.content.Context;

/**
 * Ends the wait after an interstitial closed and loads the next one.
 */
public final class InterstitialReloadRunnable implements Runnable {
    public final AdManager owner;
    public final Context context;

    public InterstitialReloadRunnable(AdManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        AdManager.interstitialLoading = false;
        owner.loadInterstitialAd(context, true);
    }
}
