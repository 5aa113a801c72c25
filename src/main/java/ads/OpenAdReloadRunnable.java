/*
 * When run, resets AdManager's static openAdLoading flag before calling owner.loadAppOpenAd with
 * the stored context and true, so the flag is already clear when loading begins.
 */
package ads;

import android.content.Context;

/**
 * Ends the wait after a back-press ad closed and loads the next one.
 */
public final class OpenAdReloadRunnable implements Runnable {
    public final AdManager owner;
    public final Context context;

    public OpenAdReloadRunnable(AdManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        AdManager.openAdLoading = false;
        owner.loadAppOpenAd(context, true);
    }
}
