/*
 * Implements every NativeAdListener callback with an empty body, so a native banner load started
 * by NativeAdManager.loadAds runs with no reaction to success, failure, clicks or impressions.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public final class NativeBannerAdListener implements NativeAdListener {

    public NativeBannerAdListener(NativeAdManager nativeAdManager) {
        this.manager = nativeAdManager;
    }

    public final NativeAdManager manager;

    public void onError(Ad ad, AdError error) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }
}
