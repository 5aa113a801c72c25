// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): plain, no network; every load answers "no fill".
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    public final String placementId;
    public final AdSize size;
    public AdListener listener;

    public static class AdViewLoadConfig extends LoadConfig {
    }

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
    }

    public LoadConfig.Builder<AdViewLoadConfig> buildLoadAdConfig() {
        return new LoadConfig.Builder<>(new AdViewLoadConfig());
    }

    public void loadAd(AdViewLoadConfig config) {
        // Always answers NO_FILL here, unlike the SDK, which requests a banner over the network.
        listener = config.listener;
        config.noFill(this);
    }
}
