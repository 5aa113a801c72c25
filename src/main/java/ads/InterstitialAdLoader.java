/*
 * Loads a Facebook interstitial and shows it as soon as it arrives, with a loader dialog covering
 * the wait. The listener reports back through the stored AdCallback: onAdShown when the ad is
 * displayed, and onAdLoaded once when it is dismissed, or on an error that does not fall back.
 * AdPrefs.isFirstRun is true only between display and dismissal.
 */
package ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.analytics.AnalyticsLogger;

public final class InterstitialAdLoader {
    public AdCallback callback;
    public InterstitialAd interstitialAd;
    public static InterstitialAdLoader instance;

    /**
     * Each call replaces the stored callback and interstitial, and the loader dialog is shown
     * before the request starts.
     */
    public void loadInterstitial(final Context context, final AdCallback callback, final boolean auto, final boolean fb) {
        this.callback = callback;
        LoaderDialog.getInstance().show(context);

        String fbInterstitialId = AdPrefs.getString(context, AdPrefs.fbInterstitial);
        interstitialAd = new InterstitialAd(context, fbInterstitialId);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            public void onInterstitialDisplayed(Ad ad) {
                AnalyticsLogger.logInterstitialShown("Facebook");
                if (InterstitialAdLoader.this.callback != null) {
                    InterstitialAdLoader.this.callback.onAdShown();
                }
                LoaderDialog.getInstance().dismiss();
                AdPrefs.isFirstRun = true;
                AdPrefs.setInterstitialNetwork(context, "facebook");
            }

            public void onInterstitialDismissed(Ad ad) {
                AdPrefs.isFirstRun = false;
                interstitialAd = null;
                if (InterstitialAdLoader.this.callback != null) {
                    InterstitialAdLoader.this.callback.onAdLoaded();
                    InterstitialAdLoader.this.callback = null;
                }
                // The counter is reset only when auto was true, and only after the user dismisses
                // the ad.
                if (auto) {
                    AdPrefs.resetCounter();
                }
            }

            public void onError(Ad ad, AdError error) {
                if (AdPrefs.isBothNetworks(context) && fb) {
                    // The fallback passes the callback parameter captured from this call, not the
                    // field, to InterstitialManager.loadAndShow, and does not dismiss the loader
                    // dialog.
                    InterstitialManager.getInstance().loadAndShow(context, callback, auto, true, false);
                } else {
                    LoaderDialog.getInstance().dismiss();
                    if (InterstitialAdLoader.this.callback != null) {
                        InterstitialAdLoader.this.callback.onAdLoaded();
                        InterstitialAdLoader.this.callback = null;
                    }
                }
            }

            public void onAdLoaded(Ad ad) {
                // The ad is shown at once when loaded, so this class never keeps a loaded ad in
                // reserve.
                interstitialAd.show();
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }
}
