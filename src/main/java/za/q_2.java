package za;

import android.app.Activity;
import android.content.Context;

import ads.InterstitialManager;
import ads.LoaderDialog;

/**
 * Shows InterstitialManager's just loaded interstitial; if the ad is gone, the caller goes on.
 */
public final class q_2 implements Runnable {
    public final InterstitialManager owner;
    public final Context context;
    public final int kind;

    public q_2(InterstitialManager owner, Context context, int kind) {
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
            owner.clearListener();
        }
    }
}
