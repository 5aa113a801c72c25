/*
 * Handles a Facebook 50-dp banner started by FacebookAdManager.loadBanner. On load it hides the
 * loader frame, shows the ad layout and records Facebook as the banner network. On error it may
 * hand the same containers back to AdManager for another attempt.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import app.analytics.AnalyticsLogger;

public final class BannerAdListener implements AdListener {

    public BannerAdListener(Context context, boolean fallback, FrameLayout loaderFrameLayout, LinearLayout adLayout) {
        this.context = context;
        this.autoRetry = fallback;
        this.loaderFrameLayout = loaderFrameLayout;
        this.adLayout = adLayout;
    }

    public final Context context;
    /**
     * Holds the constructor's fallback flag, which decides whether onError retries.
     */
    public final boolean autoRetry;
    public final FrameLayout loaderFrameLayout;
    public final LinearLayout adLayout;

    public void onError(Ad ad, AdError error) {
        // The retry runs only when both networks are enabled and fallback was true; otherwise
        // nothing here changes the views.
        if (AdPrefs.isBothNetworks(context) && autoRetry) {
            AdManager.getInstance().loadAdaptiveBanner(context, loaderFrameLayout, adLayout, true, false);
        }
    }

    public void onAdLoaded(Ad ad) {
        AnalyticsLogger.logBannerShown("Facebook");
        loaderFrameLayout.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);
        AdPrefs.setBannerNetwork(context, "facebook");
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
