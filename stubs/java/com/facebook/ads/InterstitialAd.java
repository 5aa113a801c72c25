// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): plain, no network; every load answers "no fill".
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public final String placementId;
    /** Set by a test that plays a filled ad. */
    public boolean loaded;
    public boolean invalidated;
    public AdListener listener;

    public static class InterstitialLoadAdConfig extends LoadConfig {
    }

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig.Builder<InterstitialLoadAdConfig> buildLoadAdConfig() {
        return new LoadConfig.Builder<>(new InterstitialLoadAdConfig());
    }

    /**
     * Always answers NO_FILL here, unlike the SDK's network load.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        config.noFill(this);
    }

    /**
     * Stays false unless it is set directly, because no load here ever sets it.
     */
    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    /** Shows a loaded ad: displayed, then (at once, as a stand-in) dismissed. */
    public boolean show() {
        if (!loaded || !(listener instanceof InterstitialAdListener)) return false;
        loaded = false;
        ((InterstitialAdListener) listener).onInterstitialDisplayed(this);
        ((InterstitialAdListener) listener).onInterstitialDismissed(this);
        return true;
    }
}
