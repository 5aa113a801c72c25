package za;

import android.app.Activity;
import android.content.Context;

import ads.AdManager;
import ads.LoaderDialog;

/**
 * Shows AdManager's preloaded interstitial once the loader dialog has been up; if the ad is gone,
 * the caller goes on.
 */
public final class p implements Runnable {
    public final AdManager owner;
    public final Context context;
    public final int kind;

    public p(AdManager owner, Context context, int kind) {
        this.owner = owner;
        this.context = context;
        this.kind = kind;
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
