/*
 * Handles events of an interstitial loaded by InterstitialManager. Unlike InterstitialAdCallback,
 * it never starts another load, so the next ad comes only from a new loadAndShow call.
 */
package ads;

import android.content.Context;

import app.analytics.AnalyticsLogger;

public final class InterstitialManagerCallback extends b1.o_2 {
    public final InterstitialManager owner;
    public final Context context;

    public InterstitialManagerCallback(InterstitialManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    /**
     * Releases the listener and, when autoShow is set, resets the shared counter.
     */
    @Override
    public final void N() {
        AdPrefs.isFirstRun = false;
        owner.clearListener();
        if (owner.autoShow) AdPrefs.resetCounter();
    }

    @Override
    public final void P() {
        LoaderDialog.getInstance().dismiss();
        owner.clearListener();
    }

    @Override
    public final void R() {
        LoaderDialog.getInstance().dismiss();
        AdPrefs.isFirstRun = true;
        AdPrefs.setInterstitialNetwork(context, "google");
        InterstitialManager manager = owner;
        // Cleared so the shown ad is not kept. onAdFailed goes to the listener, which
        // clearListener can still release later.
        manager.interstitialAd = null;
        AdCallback listener = manager.listener;
        if (listener != null) listener.onAdFailed();
        AnalyticsLogger.logInterstitialShown("AdMob");
    }
}
