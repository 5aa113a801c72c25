/*
 * Routes every ad request in the app (interstitial, rewarded, app-open, native and banner) to the
 * Google or Facebook loaders, based on flags and network names read from AdPrefs. Each public
 * entry first checks AdPrefs.isRewardEnabledFlag. When it is false, the interstitial path calls
 * the callback at once and the view paths hide the shimmer and return. Interstitial pacing keeps
 * its state in static AdPrefs counters (adCounter, sessionCounter, isFirstLaunch, lastShownTime),
 * which reset puts back to launch values along with the singleton and the app-open manager.
 * loadAds preloads what showInterstitial and showAppOpenAd later display, so it is expected to run
 * before them.
 */
package us.elrevan.videochat.livevideocall.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

import app.utils.AppOpenManagerHolder;

import java.util.ArrayList;

import callbacks.DismissRunnable;

import app.analytics.AnalyticsLogger;

import ads.AdCallback;
import ads.AdManager;
import ads.AdPrefs;
import ads.DismissListener;
import ads.FacebookAdManager;
import ads.InterstitialAdLoader;
import ads.InterstitialManager;
import ads.NativeAdManager;
import ads.AdMobNativeAdManager;
import us.elrevan.videochat.livevideocall.R;

public final class AdDisplayManager {
    /**
     * Created on the first getInstance call and set back to null by reset, so the next getInstance
     * builds a fresh manager with retryCount at 1 again.
     */
    public static AdDisplayManager instance;
    public boolean initialized = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, so
     * delayed posts run on that thread.
     */
    public final Handler handler = new Handler();
    public Runnable retryRunnable = null;
    /**
     * A delayed retry is posted only while retryCount < maxRetries. Both start at 1, so the first
     * call after creation skips the retry branch and goes straight to the dismiss branch.
     */
    public int retryCount = 1;
    public int maxRetries = 1;

    public static AdDisplayManager getInstance() {
        if (instance == null) {
            instance = new AdDisplayManager();
        }
        return instance;
    }

    /**
     * Cancels any pending delayed post before dropping the singleton, so it cannot run against the
     * discarded manager.
     */
    public final void reset() {
        if (retryRunnable != null) {
            handler.removeCallbacks(retryRunnable);
        }
        instance = null;
        // Detach the app-open manager from the activity lifecycle callbacks
        AppOpenManager appOpenManager = AppOpenManagerHolder.appOpenManager;
        if (appOpenManager != null) {
            appOpenManager.currentActivity = null;
            // Lifecycle callbacks are unregistered only on API level 29 and above. Below that,
            // only currentActivity is cleared before the holder is emptied.
            if (Build.VERSION.SDK_INT >= 29) {
                appOpenManager.application.unregisterActivityLifecycleCallbacks(appOpenManager);
            }
        }
        AppOpenManagerHolder.appOpenManager = null;
        // With isFirstLaunch true and both counters at 0, showInterstitial starts its skip and
        // click-interval counting over. lastShownTime 0 lets the next time-mode check pass.
        AdPrefs.isFirstLaunch = true;
        AdPrefs.adCounter = 0;
        AdPrefs.sessionCounter = 0;
        AdPrefs.lastShownTime = 0L;
    }

    /**
     * Preloads ads in the order interstitial, rewarded, then app-open, so the show methods find a
     * loaded ad later. Each load is gated by its own AdPrefs flags.
     */
    public final void loadAds(Context context) {
        if (!AdPrefs.isRewardEnabledFlag(context)) return;

        // When isRewardEnabledCheck is true, nothing is preloaded here, because showInterstitial
        // then loads through InterstitialAdLoader or InterstitialManager at show time.
        if (!AdPrefs.isRewardEnabledCheck(context)) {
            // The both-networks case is tested first so that both interstitial loaders run. The
            // single-network cases are reached only when it is false.
            if (AdPrefs.isBothNetworks(context)) {
                AdManager.getInstance().loadInterstitialAd(context, true);
                FacebookAdManager.getInstance().loadInterstitial(context);
            } else if (AdPrefs.isGoogleNetwork(context)) {
                AdManager.getInstance().loadInterstitialAd(context, true);
            } else if (AdPrefs.isFacebookNetwork(context)) {
                FacebookAdManager.getInstance().loadInterstitial(context);
            }
        }

        AdPrefs.initPrefs(context);
        if (AdPrefs.getBoolean(context, AdPrefs.isRewardEnabled) && (AdPrefs.isGoogleNetwork(context) || AdPrefs.isBothNetworks(context))) {
            AdManager.getInstance().loadRewardedAd(context, true);
        }

        AdPrefs.initPrefs(context);
        if (AdPrefs.getBoolean(context, AdPrefs.isBackPressEnabled)) {
            AdPrefs.initPrefs(context);
            // An app-open ad needs isBackPressEnabled true, isBackPressMerge false, and the
            // Google or both-networks choice.
            if (!AdPrefs.getBoolean(context, AdPrefs.isBackPressMerge) && (AdPrefs.isGoogleNetwork(context) || AdPrefs.isBothNetworks(context))) {
                AdManager.getInstance().loadAppOpenAd(context, true);
            }
        }
    }

    /**
     * Falls through to listener.onDismiss when there is no app-open manager or no ad available, so
     * the caller continues either way. A null listener is simply not called.
     */
    public final void showAppOpenAd(DismissListener listener) {
        if (AppOpenManagerHolder.appOpenManager != null) {
            if (AppOpenManagerHolder.appOpenManager.isAdAvailable()) {
                AppOpenManagerHolder.appOpenManager.showAd(new DismissRunnable(listener));
            } else if (retryCount < maxRetries) {
                retryCount++;
                handler.postDelayed(retryRunnable, 500);
            } else if (listener != null) {
                listener.onDismiss();
            }
        } else if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * callback must be non-null, because every path that shows nothing calls onAdLoaded on it so
     * the caller can continue. adCounter grows on every call that passes the flag check, whether
     * or not an ad is shown.
     */
    public final void showInterstitial(Context context, AdCallback callback) {
        if (!AdPrefs.isRewardEnabledFlag(context)) {
            callback.onAdLoaded();
            return;
        }
        // The counter grows before any check, so calls that fall under the skip threshold still
        // count toward it.
        AdPrefs.adCounter++;
        AdPrefs.initPrefs(context);
        boolean canShowAd = false; // Initialize the variable to track whether an ad can be shown

        // Example: skipClick = 2 gives a threshold of 3. The first two calls reach
        // callback.onAdLoaded without an ad, and from the third call on the mode checks below
        // decide.
        if (AdPrefs.adCounter >= AdPrefs.getInt(context, AdPrefs.skipClick) + 1) {
            // The intPref value "click" selects click-count pacing. Any other value selects time
            // pacing.
            if (AdPrefs.getString(context, AdPrefs.intPref).equalsIgnoreCase("click")) {
                // The first eligible call after launch or reset shows an ad, and the flag is
                // cleared so later calls use btnClickInterval.
                if (AdPrefs.isFirstLaunch) {
                    AdPrefs.isFirstLaunch = false;
                    canShowAd = true;
                } else {
                    if (AdPrefs.getInt(context, AdPrefs.btnClickInterval) != 0) {
                        // Example: btnClickInterval = 2 with sessionCounter 0. The first call
                        // raises it to 1 and the second to 2, both with no ad. The third call
                        // finds 2 == 2 and shows one.
                        if (AdPrefs.getInt(context, AdPrefs.btnClickInterval) != AdPrefs.sessionCounter) {
                            AdPrefs.sessionCounter++;
                        } else {
                            canShowAd = true;
                        }
                    } else {
                        // An interval of 0 turns off click pacing, so every eligible call shows an
                        // ad.
                        canShowAd = true;
                    }
                }
            } else if (System.currentTimeMillis() - AdPrefs.lastShownTime > ((long) AdPrefs.getInt(context, AdPrefs.intAdInterval)) * 1000L) {
                canShowAd = true;
            }
        }

        if (canShowAd) {
            // With isRewardEnabledCheck true, the ad is loaded and shown in one step. Otherwise
            // the ad preloaded by loadAds is shown.
            if (AdPrefs.isRewardEnabledCheck(context)) {
                if (AdPrefs.interstitialNetwork.equalsIgnoreCase("facebook")) {
                    if (InterstitialAdLoader.instance == null) {
                        InterstitialAdLoader.instance = new InterstitialAdLoader();
                    }
                    InterstitialAdLoader.instance.loadInterstitial(context, callback, true, true);
                } else {
                    InterstitialManager.getInstance().loadAndShow(context, callback, true, true, true);
                }
            } else {
                if (AdPrefs.interstitialNetwork.equalsIgnoreCase("facebook")) {
                    FacebookAdManager.getInstance().showInterstitial(context, callback, true, true);
                } else {
                    AdManager.getInstance().showAd(context, callback, true, true);
                }
            }
        } else {
            // Even when no ad is shown, onAdLoaded tells the caller to go on, the same signal the
            // ad paths use.
            callback.onAdLoaded();
        }
    }

    /**
     * context must be an Activity, because the preloaded ad is given (Activity) context and any
     * other Context throws ClassCastException.
     */
    public final void showAdWithRetry(Context context, DismissListener listener) {
        if (AdManager.getInstance().preloadedAd != null) {
            AdManager adManager = AdManager.getInstance();
            DismissCallbackAdapter adapter = new DismissCallbackAdapter(listener);
            // The adapter turns the ad's onAdLoaded callback into listener.onDismiss, so the
            // caller resumes when the ad closes.
            adManager.splashListener = adapter;
            m6.a_2 ad = adManager.preloadedAd;
            if (ad != null) {
                ad.d((Activity) context);
            } else {
                adapter.onAdLoaded();
                adManager.splashListener = null;
            }
        } else if (retryCount < maxRetries) {
            retryCount++;
            handler.postDelayed(retryRunnable, 500);
        } else if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Shows the shimmer, then displays a cached Facebook native ad if one is ready, or hands the
     * layouts to a network loader. adFlick drops both layouts' minimum height to 0.
     */
    public final void showNativeAd(Context context, FrameLayout admobNativeAdLayout, com.facebook.ads.NativeAdLayout facebookNativeAdLayout, View shimmerLayout) {
        if (!AdPrefs.isRewardEnabledFlag(context)) {
            if (shimmerLayout != null) shimmerLayout.setVisibility(View.GONE);
            return;
        }

        if (shimmerLayout != null) shimmerLayout.setVisibility(View.VISIBLE);
        if (AdPrefs.getBoolean(context, AdPrefs.adFlick)) {
            admobNativeAdLayout.setMinimumHeight(0);
            facebookNativeAdLayout.setMinimumHeight(0);
        }

        if (AdPrefs.isBannerEnabled(context)) {
            if (AdPrefs.nativeNetwork.equalsIgnoreCase("facebook")) {
                NativeAdManager nativeAdManager = NativeAdManager.getInstance();
                // A cached ad is reused only if it is loaded and not invalidated. Otherwise the
                // else branch starts a fresh Facebook load.
                if (nativeAdManager.nativeAd != null && nativeAdManager.nativeAd.isAdLoaded() && !nativeAdManager.nativeAd.isAdInvalidated()) {
                    // Show the already loaded Facebook native ad
                    admobNativeAdLayout.setVisibility(View.GONE);
                    facebookNativeAdLayout.setVisibility(View.VISIBLE);
                    // Drops any earlier view binding of this ad before it is bound to the newly
                    // inflated layout.
                    nativeAdManager.nativeAd.unregisterView();
                    // The layout is inflated without attaching and added after removeAllViews, so
                    // the container holds only this one ad view.
                    LinearLayout adView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.facebook_medium_native, facebookNativeAdLayout, false);
                    facebookNativeAdLayout.removeAllViews();
                    facebookNativeAdLayout.addView(adView);

                    RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                    AdOptionsView adOptionsView = new AdOptionsView(context, nativeAdManager.nativeAd, facebookNativeAdLayout);
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);

                    MediaView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
                    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                    TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                    TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                    nativeAdCallToAction.setBackgroundColor(AdPrefs.getButtonBgColor(context));
                    nativeAdCallToAction.setTextColor(AdPrefs.getButtonTextColor(context));
                    nativeAdTitle.setText(nativeAdManager.nativeAd.getAdvertiserName());
                    nativeAdBody.setText(nativeAdManager.nativeAd.getAdBodyText());
                    // INVISIBLE rather than GONE keeps the button's space in the layout when the
                    // ad has no call to action.
                    nativeAdCallToAction.setVisibility(nativeAdManager.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdCallToAction.setText(nativeAdManager.nativeAd.getAdCallToAction());
                    sponsoredLabel.setText(nativeAdManager.nativeAd.getSponsoredTranslation());

                    // Only the title and the call-to-action button are registered as clickable.
                    // Media and icon are passed separately.
                    ArrayList<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    nativeAdManager.nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

                    AdPrefs.setNativeNetwork(context, "facebook");
                    // The shown ad is released and a new one is requested, so each cached ad is
                    // displayed once.
                    nativeAdManager.nativeAd = null;
                    nativeAdManager.loadAds(context);
                    AnalyticsLogger.logNativeShown("Facebook");
                } else {
                    FacebookAdManager.getInstance().loadMediumNative(context, admobNativeAdLayout, facebookNativeAdLayout, true);
                    // The cache is reloaded here only when the manager marked it stale, and the
                    // mark is cleared first.
                    if (nativeAdManager.stale) {
                        nativeAdManager.stale = false;
                        nativeAdManager.loadAds(context);
                    }
                }
            } else if (!AdPrefs.isAdEnabledFlag(context)) {
                AdMobNativeAdManager.getInstance().showMediumNative(context, admobNativeAdLayout, facebookNativeAdLayout);
            }
        } else {
            // With isBannerEnabled false, the native ad is requested directly from the network
            // loader, with no cached ad.
            if (AdPrefs.nativeNetwork.equalsIgnoreCase("facebook")) {
                FacebookAdManager.getInstance().loadMediumNative(context, admobNativeAdLayout, facebookNativeAdLayout, true);
            } else {
                AdManager.getInstance().loadNativeAd(context, admobNativeAdLayout, facebookNativeAdLayout, true, true);
            }
        }
    }

    /**
     * Same routing as showNativeAd without shimmer handling. With banners enabled, both networks
     * go through their native managers' showNative methods.
     */
    public final void loadNativeAd(Context context, FrameLayout admobNativeAdLayout, com.facebook.ads.NativeAdLayout facebookNativeAdLayout) {
        if (!AdPrefs.isRewardEnabledFlag(context)) return;

        if (AdPrefs.getBoolean(context, AdPrefs.adFlick)) {
            admobNativeAdLayout.setMinimumHeight(0);
            facebookNativeAdLayout.setMinimumHeight(0);
        }

        if (AdPrefs.isBannerEnabled(context)) {
            if (AdPrefs.nativeNetwork.equalsIgnoreCase("facebook")) {
                NativeAdManager.getInstance().showNativeAd(context, admobNativeAdLayout, facebookNativeAdLayout);
            } else {
                AdMobNativeAdManager.getInstance().showNative(context, admobNativeAdLayout, facebookNativeAdLayout);
            }
        } else {
            if (AdPrefs.nativeNetwork.equalsIgnoreCase("facebook")) {
                FacebookAdManager.getInstance().loadNative(context, admobNativeAdLayout, facebookNativeAdLayout, true);
            } else {
                AdManager.getInstance().loadNativeAdWithHandler(context, admobNativeAdLayout, facebookNativeAdLayout, true, true);
            }
        }
    }

    /**
     * Acts only when banners are enabled, isAdEnabledFlag is true and the native network is
     * "google". Otherwise the shimmer stays visible and nothing loads.
     */
    public final void loadGoogleNativeAd(Context context, FrameLayout admobNativeAdLayout, com.facebook.ads.NativeAdLayout facebookNativeAdLayout, View shimmerLayout) {
        if (!AdPrefs.isRewardEnabledFlag(context)) {
            if (shimmerLayout != null) shimmerLayout.setVisibility(View.GONE);
            return;
        }

        if (shimmerLayout != null) shimmerLayout.setVisibility(View.VISIBLE);

        if (AdPrefs.isBannerEnabled(context) && AdPrefs.isAdEnabledFlag(context) && AdPrefs.nativeNetwork.equalsIgnoreCase("google")) {
            AdMobNativeAdManager.getInstance().showNative(context, admobNativeAdLayout, facebookNativeAdLayout);
        }
    }

    /**
     * Same gate as loadGoogleNativeAd, but shows the medium native layout through
     * showMediumNative.
     */
    public final void showGoogleNativeAd(Context context, FrameLayout admobNativeAdLayout, com.facebook.ads.NativeAdLayout facebookNativeAdLayout, View shimmerLayout) {
        if (!AdPrefs.isRewardEnabledFlag(context)) {
            if (shimmerLayout != null) shimmerLayout.setVisibility(View.GONE);
            return;
        }

        if (shimmerLayout != null) shimmerLayout.setVisibility(View.VISIBLE);

        if (AdPrefs.isBannerEnabled(context) && AdPrefs.isAdEnabledFlag(context) && AdPrefs.nativeNetwork.equalsIgnoreCase("google")) {
            AdMobNativeAdManager.getInstance().showMediumNative(context, admobNativeAdLayout, facebookNativeAdLayout);
        }
    }

    /**
     * Picks the loader by AdPrefs.bannerNetwork alone. isBannerEnabled is not consulted here.
     */
    public final void showBannerAd(Context context, FrameLayout admobBannerAdLayout, LinearLayout facebookBannerAdLayout, View shimmerLayout) {
        if (!AdPrefs.isRewardEnabledFlag(context)) {
            if (shimmerLayout != null) shimmerLayout.setVisibility(View.GONE);
            return;
        }

        if (shimmerLayout != null) shimmerLayout.setVisibility(View.VISIBLE);

        if (AdPrefs.bannerNetwork.equalsIgnoreCase("facebook")) {
            FacebookAdManager.getInstance().loadBanner(context, admobBannerAdLayout, facebookBannerAdLayout, true);
        } else {
            AdManager.getInstance().loadAdaptiveBanner(context, admobBannerAdLayout, facebookBannerAdLayout, true, true);
        }
    }

    /**
     * Shows the shimmer, then follows loadNativeAd's routing, except that the Google path under
     * enabled banners runs only when isAdEnabledFlag is false.
     */
    public final void showNativeAdWithFallback(Context context, FrameLayout admobNativeAdLayout, com.facebook.ads.NativeAdLayout facebookNativeAdLayout, View shimmerLayout) {
        if (!AdPrefs.isRewardEnabledFlag(context)) {
            if (shimmerLayout != null) shimmerLayout.setVisibility(View.GONE);
            return;
        }

        if (shimmerLayout != null) shimmerLayout.setVisibility(View.VISIBLE);

        if (AdPrefs.getBoolean(context, AdPrefs.adFlick)) {
            admobNativeAdLayout.setMinimumHeight(0);
            facebookNativeAdLayout.setMinimumHeight(0);
        }

        if (AdPrefs.isBannerEnabled(context)) {
            if (AdPrefs.nativeNetwork.equalsIgnoreCase("facebook")) {
                NativeAdManager.getInstance().showNativeAd(context, admobNativeAdLayout, facebookNativeAdLayout);
            } else {
                if (!AdPrefs.isAdEnabledFlag(context)) {
                    AdMobNativeAdManager.getInstance().showNative(context, admobNativeAdLayout, facebookNativeAdLayout);
                }
            }
        } else {
            if (AdPrefs.nativeNetwork.equalsIgnoreCase("facebook")) {
                FacebookAdManager.getInstance().loadNative(context, admobNativeAdLayout, facebookNativeAdLayout, true);
            } else {
                AdManager.getInstance().loadNativeAdWithHandler(context, admobNativeAdLayout, facebookNativeAdLayout, true, true);
            }
        }
    }

    /**
     * Same network choice as showBannerAd, but loads the Facebook rectangle banner or the AdMob
     * medium banner.
     */
    public final void showBannerAdWithFallback(Context context, FrameLayout admobBannerAdLayout, LinearLayout facebookBannerAdLayout, View shimmerLayout) {
        if (!AdPrefs.isRewardEnabledFlag(context)) {
            if (shimmerLayout != null) shimmerLayout.setVisibility(View.GONE);
            return;
        }

        if (shimmerLayout != null) shimmerLayout.setVisibility(View.VISIBLE);

        if (AdPrefs.bannerNetwork.equalsIgnoreCase("facebook")) {
            FacebookAdManager.getInstance().loadRectangleBanner(context, admobBannerAdLayout, facebookBannerAdLayout, true);
        } else {
            AdManager.getInstance().loadMediumBanner(context, admobBannerAdLayout, facebookBannerAdLayout, true, true);
        }
    }
}
