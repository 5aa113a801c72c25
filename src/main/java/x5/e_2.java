package x5;

import android.content.Context;

import ads.AdManager;

/**
 * Ends the wait after a back-press ad closed and loads the next one.
 */
public final class e_2 implements Runnable {
    public final AdManager owner;
    public final Context context;
    public final int kind;

    public e_2(AdManager owner, Context context, int kind) {
        this.owner = owner;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdManager.openAdLoading = false;
        owner.loadAppOpenAd(context, true);
    }
}
