// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): plain, no network; every load answers "no fill".
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class NativeAdBase implements Ad {
    public final String placementId;
    /** Set by a test that plays a filled ad. */
    public boolean loaded;
    public boolean invalidated;
    public AdListener listener;
    public String advertiserName = "", bodyText = "", callToAction = "", sponsored = "Sponsored";

    public static class NativeLoadAdConfig extends LoadConfig {
    }

    public NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig.Builder<NativeLoadAdConfig> buildLoadAdConfig() {
        return new LoadConfig.Builder<>(new NativeLoadAdConfig());
    }

    /**
     * Always answers NO_FILL here, unlike the SDK's network load.
     */
    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        config.noFill(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    public void unregisterView() {
    }

    /**
     * Does nothing here; the SDK wires clicks and impressions to these views.
     */
    public void registerViewForInteraction(View view, MediaView media, MediaView icon, List<View> clickable) {
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return bodyText;
    }

    public boolean hasCallToAction() {
        return !callToAction.isEmpty();
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public String getSponsoredTranslation() {
        return sponsored;
    }
}
