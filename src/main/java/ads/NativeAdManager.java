/*
 * Preloads one Facebook native ad and one native banner ad so that showNativeAd can render at
 * once. showNativeAd uses the preloaded native ad when it is loaded and valid, clears it and
 * starts the next preload. Otherwise it asks FacebookAdManager.loadNative to fetch one directly
 * and restarts preloading if the stale flag was set. One shared instance comes from getInstance.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

import app.analytics.AnalyticsLogger;
import us.elrevan.videochat.livevideocall.R;

public final class NativeAdManager {
    public NativeAd nativeAd = null;
    public NativeBannerAd nativeBannerAd = null;
    /**
     * Set to true when a preload fails or when a finished ad is no longer the one in the field;
     * showNativeAd reads it and clears it.
     */
    public boolean stale = false;
    public static NativeAdManager instance;

    public void loadAds(final Context context) {
        // Each ad is requested again only when it is null, not yet loaded, or invalidated, so a
        // second call while a usable ad is held does nothing for it.
        if (nativeBannerAd == null || !nativeBannerAd.isAdLoaded() || nativeBannerAd.isAdInvalidated()) {
            String fbNativeBanner = AdPrefs.getString(context, AdPrefs.fbNativeBanner);
            nativeBannerAd = new NativeBannerAd(context, fbNativeBanner);
            // The native banner listener reacts to no callback, so banner load results do not
            // change any state here.
            NativeBannerAdListener nativeAdListener = new NativeBannerAdListener(this);
            NativeBannerAd nativeBannerAd2 = nativeBannerAd;
            NativeBannerAd nativeBannerAd3 = nativeBannerAd;
            nativeBannerAd2.loadAd(nativeBannerAd3.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }

        if (nativeAd == null || !nativeAd.isAdLoaded() || nativeAd.isAdInvalidated()) {
            String fbNative = AdPrefs.getString(context, AdPrefs.fbNative);
            nativeAd = new NativeAd(context, fbNative);
            com.facebook.ads.NativeAdListener nativeAdListener = new NativeAdListener() {

                public void onError(Ad ad, AdError error) {
                    stale = true;
                }

                public void onAdLoaded(Ad ad) {
                    // Example: ad A is still loading when another loadAds call sees it unloaded
                    // and stores B; when A finishes, nativeAd is B, so stale becomes true.
                    stale = nativeAd != ad;
                }

                public void onAdClicked(Ad ad) {
                }

                public void onLoggingImpression(Ad ad) {
                }

                public void onMediaDownloaded(Ad ad) {
                }
            };
            NativeAd nativeAd2 = nativeAd;
            NativeAd nativeAd3 = nativeAd;
            nativeAd2.loadAd(nativeAd3.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }
    }

    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    public void showNativeAd(final Context context, FrameLayout loaderFrameLayout, NativeAdLayout nativeAdLayout) {
        NativeAd existingAd = nativeAd;
        // A preloaded ad is used only if it is loaded and not invalidated; otherwise the else
        // branch loads a new ad directly.
        if (existingAd != null && existingAd.isAdLoaded() && !existingAd.isAdInvalidated()) {
            loaderFrameLayout.setVisibility(View.GONE);
            nativeAdLayout.setVisibility(View.VISIBLE);
            existingAd.unregisterView();
            LinearLayout adView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.facebook_native, nativeAdLayout, false);
            nativeAdLayout.removeAllViews();
            nativeAdLayout.addView(adView);
            LinearLayout adChoicesContainer = (LinearLayout) adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(context, existingAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            MediaView nativeIconView = (MediaView) adView.findViewById(R.id.native_icon_view);
            TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
            TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
            TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
            nativeAdCallToAction.setBackgroundColor(AdPrefs.getButtonBgColor(context));
            nativeAdCallToAction.setTextColor(AdPrefs.getButtonTextColor(context));
            nativeAdTitle.setText(existingAd.getAdvertiserName());
            nativeAdBody.setText(existingAd.getAdBodyText());
            nativeAdCallToAction.setVisibility(existingAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(existingAd.getAdCallToAction());
            nativeAdSocialContext.setText(existingAd.getSponsoredTranslation());
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            existingAd.registerViewForInteraction(adView, nativeAdMedia, nativeIconView, clickableViews);

            AdPrefs.setNativeNetwork(context, "facebook");
            // Clearing the field before loadAds makes its null check start a fresh preload;
            // without it, the ad just shown would pass the check, no new ad would load, and the
            // next call would render the same ad again.
            nativeAd = null;
            loadAds(context);
            AnalyticsLogger.logNativeShown("Facebook");
        } else {

            // Passes fallback true, so a Facebook error may retry through AdManager when both
            // networks are enabled.
            FacebookAdManager.getInstance().loadNative(context, loaderFrameLayout, nativeAdLayout, true);
            // A stale preload is restarted only on this path, and the flag is cleared first so
            // each stale mark triggers one restart.
            if (stale) {
                stale = false;
                loadAds(context);
            }
        }
    }
}
