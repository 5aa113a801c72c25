/*
 * Checks owner.interstitialAd when run, not when created, so an ad dropped in the meantime takes
 * the else path. The context is cast to Activity for interstitialAd.d. The fallback dismisses the
 * shared LoaderDialog before calling cancelListener.
 */
package ads;

import android.app.Activity;
import android.content.Context;

/**
 * Shows AdManager's preloaded interstitial once the loader dialog has been up; if the ad is gone,
 * the caller goes on.
 */
public final class InterstitialShowRunnable implements Runnable {
    public final AdManager owner;
    public final Context context;

    public InterstitialShowRunnable(AdManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        if (owner.interstitialAd != null) {
            owner.interstitialAd.d((Activity) context);
        } else {
            LoaderDialog.getInstance().dismiss();
            owner.cancelListener();
        }
    }
}
