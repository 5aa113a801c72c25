package v9;

import android.content.Context;

import ads.AdManager;

/**
 * Ends the wait after an interstitial closed and loads the next one.
 */
public final class o_2 implements Runnable {
    public final AdManager owner;
    public final Context context;
    public final int kind;

    public o_2(AdManager owner, Context context, int kind) {
        this.owner = owner;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdManager.interstitialLoading = false;
        owner.loadInterstitialAd(context, true);
    }
}
