/*
 * Reads owner.interstitialAd at run time. If it is set, it is passed the context cast to Activity,
 * so a non-Activity context throws ClassCastException. Otherwise the shared LoaderDialog is
 * dismissed and owner.clearListener is called.
 */
package ads;

import android.app.Activity;
import android.content.Context;

/**
 * Shows InterstitialManager's just loaded interstitial; if the ad is gone, the caller goes on.
 */
public final class LoadedInterstitialShowRunnable implements Runnable {
    public final InterstitialManager owner;
    public final Context context;

    public LoadedInterstitialShowRunnable(InterstitialManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        if (owner.interstitialAd != null) {
            owner.interstitialAd.d((Activity) context);
        } else {
            LoaderDialog.getInstance().dismiss();
            owner.clearListener();
        }
    }
}
