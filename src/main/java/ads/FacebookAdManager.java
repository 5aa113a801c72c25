/*
 * Loads Facebook interstitial, banner and native ads and puts them into the containers the caller
 * supplies. An interstitial is kept in a field between loadInterstitial and showInterstitial and
 * counts as usable only while it is loaded and not invalidated. Banners and natives are built
 * fresh on each call, and their listeners reveal the ad or, on error, may send the request back to
 * AdManager when both networks are enabled. One shared instance comes from getInstance.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

import app.analytics.AnalyticsLogger;
import us.elrevan.videochat.livevideocall.R;

public final class FacebookAdManager {
    public InterstitialAd interstitialAd;
    public InterstitialListener interstitialListener;
    public static FacebookAdManager instance;
    /**
     * Static, so one flag covers every instance. loadInterstitial sets it before starting a
     * request and returns early while it is true.
     */
    public static boolean loading = false;

    public void loadInterstitial(final Context context) {
        // A usable cached interstitial makes a second load unnecessary, so the method returns
        // before touching the loading flag.
        if (this.interstitialAd != null && this.interstitialAd.isAdLoaded() && !this.interstitialAd.isAdInvalidated())
            return;
        if (loading) {
            return;
        }
        loading = true;
        String ad_pr = AdPrefs.getString(context, AdPrefs.fbInterstitial);
        this.interstitialAd = new InterstitialAd(context, ad_pr);
        // A new listener is built for each request and kept in a field, tied to this manager and
        // the given context.
        interstitialListener = new InterstitialListener(this, context);
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());

    }

    public static FacebookAdManager getInstance() {
        // The instance is created on the first call, and every later call returns that same
        // object.
        if (instance == null) {
            instance = new FacebookAdManager();
        }
        return instance;
    }

    public FacebookAdManager() {

    }

    public void loadRectangleBanner(Context context, FrameLayout loaderFrameLayout, LinearLayout adLayout, boolean fallback) {
        String fbBanner = AdPrefs.getString(context, AdPrefs.fbBanner);
        // The rectangle uses RECTANGLE_HEIGHT_250, while loadBanner uses BANNER_HEIGHT_50;
        // otherwise the two methods follow the same steps.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, fbBanner, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
        // Clearing adLayout first keeps repeated calls from stacking several banners in one
        // container.
        adLayout.removeAllViews();
        adLayout.addView(adView);
        RectangleBannerAdListener adListener = new RectangleBannerAdListener(context, fallback, loaderFrameLayout, adLayout);
        AdView.AdViewLoadConfig adView2 = adView.buildLoadAdConfig().withAdListener(adListener).build();
        adView.loadAd(adView2);
    }

    public void showInterstitial(final Context context, final AdCallback adListener, boolean autoShow, boolean doFallback) {
        // The callback and auto-show flag are stored before any branch runs, so each path below
        // sees the values from this call.
        this.callback = adListener;
        this.autoShowEnabled = autoShow;

        if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
            // The loader dialog appears first, and show() is posted to the main looper 1000 ms
            // later, whatever thread called this method.
            LoaderDialog.getInstance().show(context);
            // Give the loader dialog a moment before the interstitial appears
            new Handler(Looper.getMainLooper()).postDelayed(() -> interstitialAd.show(), 1000);
        } else {
            // With no usable interstitial, the request passes to AdManager.showAd only when both
            // networks are enabled and doFallback is true; the call passes false as its last
            // argument.
            if (AdPrefs.isBothNetworks(context) && doFallback) {
                AdManager.getInstance().showAd(context, adListener, autoShow, false);
            } else {
                LoaderDialog.getInstance().dismiss();
                // The callback's onAdLoaded fires once, and clearing the field stops this path
                // from notifying the same callback twice.
                if (this.callback != null) {
                    this.callback.onAdLoaded();
                    this.callback = null;
                }
            }
        }
    }

    public AdCallback callback;
    public boolean autoShowEnabled = true;

    public void loadBanner(Context context, FrameLayout loaderFrameLayout, LinearLayout adLayout, boolean fallback) {
        String fbBanner = AdPrefs.getString(context, AdPrefs.fbBanner);
        // The banner view is attached to adLayout before loading; BannerAdListener only toggles
        // visibility, so the view must already be in place.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, fbBanner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adLayout.removeAllViews();
        adLayout.addView(adView);
        BannerAdListener adListener = new BannerAdListener(context, fallback, loaderFrameLayout, adLayout);
        AdView.AdViewLoadConfig buildLoadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
        adView.loadAd(buildLoadAdConfig);
    }

    public void loadNative(final Context context, final FrameLayout loaderFrameLayout, final NativeAdLayout adLayout, final boolean fallback) {
        String fbNative = AdPrefs.getString(context, AdPrefs.fbNative);
        final NativeAd nativeAd = new NativeAd(context, fbNative);
        // An anonymous listener captures the final context, containers, fallback flag and
        // nativeAd, so each call renders into its own containers.
        com.facebook.ads.NativeAdListener adListener = new NativeAdListener() {
            public void onMediaDownloaded(Ad ad) {

            }

            public void onError(Ad ad, AdError error) {
                // On error it retries through AdManager.loadNativeAdWithHandler, and only when
                // both networks are enabled and fallback is true.
                if (AdPrefs.isBothNetworks(context) && fallback) {
                    AdManager.getInstance().loadNativeAdWithHandler(context, loaderFrameLayout, adLayout, true, false);
                }
            }

            public void onAdLoaded(Ad ad) {
                // Callbacks for any ad object other than the one created in this call are ignored.
                if (nativeAd != ad) {
                    return;
                }
                AnalyticsLogger.logNativeShown("Facebook");
                AdPrefs.setNativeNetwork(context, "facebook");
                loaderFrameLayout.setVisibility(View.GONE);
                adLayout.setVisibility(View.VISIBLE);
                // Registrations left from an earlier render of this ad object are dropped before
                // new views are registered.
                nativeAd.unregisterView();
                adLayout.removeAllViews();
                // attachToRoot is false, so adLayout only supplies layout params; the view is
                // added by hand on the next line.
                LinearLayout adView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.facebook_native, adLayout, false);
                adLayout.addView(adView);
                LinearLayout adChoicesContainer = (LinearLayout) adView.findViewById(R.id.ad_choices_container);
                AdOptionsView nativeAdOptionsView = new AdOptionsView(context, nativeAd, adLayout);
                adChoicesContainer.removeAllViews();
                // The ad-options view goes in at index 0 of its cleared container, ahead of any
                // other children the layout declares there.
                adChoicesContainer.addView(nativeAdOptionsView, 0);
                MediaView nativeIconView = (MediaView) adView.findViewById(R.id.native_icon_view);
                TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
                TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
                TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
                nativeAdCallToAction.setBackgroundColor(AdPrefs.getButtonBgColor(context));
                nativeAdCallToAction.setTextColor(AdPrefs.getButtonTextColor(context));
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                // A missing call-to-action uses INVISIBLE, so the button keeps its space in the
                // layout.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                nativeAdSocialContext.setText(nativeAd.getSponsoredTranslation());
                // Only the title and the button are passed as clickable views; the media and icon
                // views are given to registerViewForInteraction as separate arguments.
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeIconView, clickableViews);
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        };
        NativeAdBase.NativeLoadAdConfig buildLoadAdConfig = nativeAd.buildLoadAdConfig().withAdListener(adListener).build();
        nativeAd.loadAd(buildLoadAdConfig);
    }

    /**
     * Works like loadNative but inflates facebook_medium_native, whose ad-choices container is a
     * RelativeLayout. On error it falls back through AdManager.loadNativeAd instead of
     * loadNativeAdWithHandler.
     */
    public void loadMediumNative(final Context context, final FrameLayout loaderFrameLayout, final NativeAdLayout adLayout, final boolean fallback) {
        String fbNative = AdPrefs.getString(context, AdPrefs.fbNative);
        final NativeAd nativeAd = new NativeAd(context, fbNative);
        com.facebook.ads.NativeAdListener adListener = new NativeAdListener() {
            public void onMediaDownloaded(Ad ad) {

            }

            public void onError(Ad ad, AdError error) {
                if (AdPrefs.isBothNetworks(context) && fallback) {
                    AdManager.getInstance().loadNativeAd(context, loaderFrameLayout, adLayout, true, false);
                }
            }

            public void onAdLoaded(Ad ad) {
                if (nativeAd != ad) {
                    return;
                }
                AnalyticsLogger.logNativeShown("Facebook");
                AdPrefs.setNativeNetwork(context, "facebook");
                loaderFrameLayout.setVisibility(View.GONE);
                adLayout.setVisibility(View.VISIBLE);
                nativeAd.unregisterView();
                // Here the layout is inflated before adLayout is cleared; since attachToRoot is
                // false, the order does not change the view that ends up in adLayout.
                LinearLayout adView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.facebook_medium_native, adLayout, false);
                adLayout.removeAllViews();
                adLayout.addView(adView);
                RelativeLayout adChoicesContainer = (RelativeLayout) adView.findViewById(R.id.ad_choices_container);
                AdOptionsView nativeAdOptionsView = new AdOptionsView(context, nativeAd, adLayout);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(nativeAdOptionsView, 0);
                MediaView nativeIconView = (MediaView) adView.findViewById(R.id.native_icon_view);
                TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
                TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
                TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
                nativeAdCallToAction.setBackgroundColor(AdPrefs.getButtonBgColor(context));
                nativeAdCallToAction.setTextColor(AdPrefs.getButtonTextColor(context));
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                nativeAdSocialContext.setText(nativeAd.getSponsoredTranslation());
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeIconView, clickableViews);
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        };
        NativeAdBase.NativeLoadAdConfig buildLoadAdConfig = nativeAd.buildLoadAdConfig().withAdListener(adListener).build();
        nativeAd.loadAd(buildLoadAdConfig);
    }

}
