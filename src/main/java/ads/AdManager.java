/*
 * Loads AdMob ads of several formats and keeps them on a shared singleton. Each format follows a
 * fallback chain: first the unit ranked first by a stored priority, then the other unit if that
 * format's back-fill preference is on. Banners, natives and shown interstitials then go on to the
 * Facebook path when both networks are enabled. The loaded interstitial, open, preloaded and
 * rewarded objects sit in fields here. The callback classes attached to them clear those fields
 * and restart loads with fallback true, which picks the preferred unit. A held object makes its
 * load method return early, and for interstitial and open ads a running load does too.
 */
package ads;

import prefs.AdPreferenceStore;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;

import m7.ko;
import m7.t30;
import m7.tp;
import m7.x50;

import us.elrevan.videochat.livevideocall.R;

import app.analytics.AnalyticsLogger;

public final class AdManager {
    /**
     * Static so that InterstitialAdCallback can set it as well; while it is true,
     * loadInterstitialAd returns without loading.
     */
    public static boolean interstitialLoading = false;
    public m6.a_2 openAd = null;
    /**
     * Static so that OpenAdCallback can set it as well; while it is true, loadAppOpenAd returns
     * without loading.
     */
    public static boolean openAdLoading = false;
    /**
     * Set by showAd and released once by cancelListener; InterstitialAdCallback and
     * RewardedAdCallback read it.
     */
    public AdCallback listener;
    public static AdManager instance;
    public m6.a_2 interstitialAd = null;
    public m6.a_2 preloadedAd = null;
    /**
     * Copied from the last showAd call; InterstitialAdCallback resets the shared counter only when
     * it is true.
     */
    public boolean autoShow = true;
    /**
     * Notified and cleared by SplashAdCallback, by whichever of its handlers runs first.
     */
    public AdCallback splashListener;
    public u6.a_2 rewardedAd = null;

    /**
     * Reads the unit from the interstitial id keys but ranks them by backPressPriority. It stores
     * the result in openAd and attaches OpenAdCallback. Returns at once while an ad is held or a
     * load is running.
     */
    public final void loadAppOpenAd(final Context context, boolean fallback) {
        if (openAd != null) return;
        if (openAdLoading) return;
        openAdLoading = true;
        int priority = AdPrefs.getInt(context, AdPrefs.backPressPriority);
        // The first attempt uses the preferred ad unit, the retry uses the other one.
        AdPreferenceStore.Key<String> loadId = priority == 0 ? AdPrefs.intId0 : AdPrefs.intId1;
        // With priority 0, fallback true picks intId0 and fallback false picks intId1; priority 1
        // swaps them.
        AdPreferenceStore.Key<String> backId = fallback ? loadId : (priority == 0 ? AdPrefs.intId1 : AdPrefs.intId0);
        String adUnitId = AdPrefs.getString(context, backId);
        c6.e_2 request = new c6.e_2(new c6.e_2.a_2());
        // Only an attempt made with fallback true may retry, and it retries with false, so one
        // chain sends at most two requests.
        final boolean retry = fallback;
        m6.a_2.a(context, adUnitId, request, new m6.b_2() {
            @Override
            public final void Q(Object obj) {
                m6.a_2 ad = (m6.a_2) obj;
                // Cleared before storing, so that a later load is not blocked once openAd is
                // released.
                openAdLoading = false;
                openAd = ad;
                ad.b(new OpenAdCallback(AdManager.this, context));
            }

            @Override
            public final void O(c6.j_2 adError) {
                // Must be cleared before the retry call, since loadAppOpenAd returns early while
                // the flag is set.
                openAdLoading = false;
                if (AdPrefs.getBoolean(context, AdPrefs.isBackPressFill) && retry)
                    loadAppOpenAd(context, false);
            }
        });
    }

    /**
     * Same two-step unit chain as loadAppOpenAd, ranked by intPriority and gated by isIntBackFill.
     * The result goes to interstitialAd with InterstitialAdCallback attached, ready for showAd.
     */
    public final void loadInterstitialAd(final Context context, boolean fallback) {
        if (interstitialAd != null) return;
        if (interstitialLoading) return;
        interstitialLoading = true;
        int priority = AdPrefs.getInt(context, AdPrefs.intPriority);
        AdPreferenceStore.Key<String> loadId = priority == 0 ? AdPrefs.intId0 : AdPrefs.intId1;
        AdPreferenceStore.Key<String> backId = fallback ? loadId : (priority == 0 ? AdPrefs.intId1 : AdPrefs.intId0);
        String adUnitId = AdPrefs.getString(context, backId);
        c6.e_2 request = new c6.e_2(new c6.e_2.a_2());
        final boolean retry = fallback;
        m6.a_2.a(context, adUnitId, request, new m6.b_2() {
            @Override
            public final void Q(Object obj) {
                m6.a_2 ad = (m6.a_2) obj;
                interstitialLoading = false;
                interstitialAd = ad;
                ad.b(new InterstitialAdCallback(AdManager.this, context));
            }

            @Override
            public final void O(c6.j_2 adError) {
                // Cleared first for the same reason as in loadAppOpenAd: otherwise the retry would
                // return at once.
                interstitialLoading = false;
                if (AdPrefs.getBoolean(context, AdPrefs.isIntBackFill) && retry)
                    loadInterstitialAd(context, false);
            }
        });
    }

    /**
     * Sets no loading flag; only a result already stored in rewardedAd stops later calls. Both
     * load paths below report through the same callback, so the retry rule holds either way.
     */
    public final void loadRewardedAd(final Context context, boolean fallback) {
        if (rewardedAd != null) return;
        int priority = AdPrefs.getInt(context, AdPrefs.rewardPriority);
        AdPreferenceStore.Key<String> loadId = priority == 0 ? AdPrefs.rewardedIntAd0 : AdPrefs.rewardedIntAd1;
        AdPreferenceStore.Key<String> backId = fallback ? loadId : (priority == 0 ? AdPrefs.rewardedIntAd1 : AdPrefs.rewardedIntAd0);
        String adUnitId = AdPrefs.getString(context, backId);
        final boolean retry = fallback;
        final c6.e_2 adRequest = new d6.a_2(new d6.a_2.a_3());
        final m6.b_2 callback = new m6.b_2() {
            @Override
            public final void Q(Object ad) {
                // Stored before the callback is attached, so RewardedAdCallback can clear it.
                rewardedAd = (u6.a_2) ad;
                rewardedAd.a(new RewardedAdCallback(AdManager.this, context));
            }

            @Override
            public final void O(c6.j_2 adError) {
                if (AdPrefs.getBoolean(context, AdPrefs.isRewardBackFill) && retry)
                    loadRewardedAd(context, false);
            }
        };
        d7.m_2.i(context, "Context cannot be null.");
        d7.m_2.d("#008 Must be called on the main UI thread.");
        ko.c(context);
        // When both Boolean checks hold, the load is passed to x50.b.execute and the method
        // returns; otherwise t30 loads it directly with the same callback.
        if (((Boolean) tp.i.f()).booleanValue()) {
            if (((Boolean) j6.p.d.c.a(ko.K7)).booleanValue()) {
                x50.b.execute(new r6.b_2(context, adUnitId, adRequest, callback, 2));
                return;
            }
        }
        (new t30(context, adUnitId)).b(adRequest.a, callback);
    }

    /**
     * Shares the interstitial unit keys, priority and back-fill flag, but keeps its result apart
     * in preloadedAd with SplashAdCallback. No loading flag is set; a held preloadedAd stops later
     * calls.
     */
    public final void loadPreloadAd(final Context context, boolean fallback) {
        if (preloadedAd != null) return;
        int priority = AdPrefs.getInt(context, AdPrefs.intPriority);
        AdPreferenceStore.Key<String> loadId = priority == 0 ? AdPrefs.intId0 : AdPrefs.intId1;
        AdPreferenceStore.Key<String> backId = fallback ? loadId : (priority == 0 ? AdPrefs.intId1 : AdPrefs.intId0);
        String adUnitId = AdPrefs.getString(context, backId);
        c6.e_2 request = new c6.e_2(new c6.e_2.a_2());
        final boolean retry = fallback;
        m6.a_2.a(context, adUnitId, request, new m6.b_2() {
            @Override
            public final void Q(Object obj) {
                m6.a_2 ad = (m6.a_2) obj;
                preloadedAd = ad;
                ad.b(new SplashAdCallback(AdManager.this));
            }

            @Override
            public final void O(c6.j_2 adError) {
                if (AdPrefs.getBoolean(context, AdPrefs.isIntBackFill) && retry)
                    loadPreloadAd(context, false);
            }
        });
    }

    /**
     * Replaces the container's contents with a loader view and a new ad view, sizes the ad to the
     * container width and requests it. The context must be an Activity, because the cast below
     * throws otherwise. fallback selects the preferred unit and allows one retry with the other
     * unit; retry allows the last step to Facebook.
     */
    public final void loadAdaptiveBanner(final Context context, final FrameLayout container, final LinearLayout placeholder, final boolean fallback, final boolean retry) {
        LinearLayout loader = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.loader_ad, container, false);
        int priority = AdPrefs.getInt(context, AdPrefs.bannerPriority);
        AdPreferenceStore.Key<String> loadId = priority == 0 ? AdPrefs.bannerId0 : AdPrefs.bannerId1;
        AdPreferenceStore.Key<String> backId = fallback ? loadId : (priority == 0 ? AdPrefs.bannerId1 : AdPrefs.bannerId0);
        String adUnitId = AdPrefs.getString(context, backId);
        final c6.i_2 mAdView = new c6.g_2(context);
        mAdView.setAdUnitId(adUnitId);
        // Old views are removed first, so repeated calls leave only one loader view and one ad
        // view.
        container.removeAllViews();
        container.addView(loader);
        container.addView(mAdView);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float width = (float) container.getWidth();
        // A container that is not yet laid out reports width 0, so the full display width is used
        // instead.
        if (width == 0.0)
            width = (float) displayMetrics.widthPixels;
        // Converts pixels to dp: 1080 px at density 2.75 gives 392.
        int adWidth = (int) (width / density);
        c6.f_2 adSize = c6.f_2.i;
        int screenHeight = -1;
        if (context != null) {
            Context resourceContext = context;
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null)
                resourceContext = context.getApplicationContext();
            Resources resources = resourceContext.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics2 = resources.getDisplayMetrics();
                if (displayMetrics2 != null) {
                    if (resources.getConfiguration() != null)
                        screenHeight = Math.round((float) displayMetrics2.heightPixels / displayMetrics2.density);
                }
            }
        }
        // screenHeight stays -1 only when the resources, metrics or configuration were null; the
        // preset c6.f_2.q is then used.
        if (screenHeight == -1)
            adSize = c6.f_2.q;
        else {
            // Height scales with the width, capped at 15% of the screen height and at least 50dp.
            int maxHeight = Math.min(90, Math.round((float) screenHeight * 0.15F));
            int height;
            // Above 655 dp the height follows a 728 by 90 ratio; 633 to 655 is fixed at 81; 527 to
            // 632 follows 468 by 60; 433 to 526 is fixed at 68; below that it follows 320 by 50.
            // Example: width 392 and screen height 851 give round(61.25) = 61, and the limit is
            // min(90, 128) = 90, so the size is 392 by 61.
            if (adWidth > 655) {
                height = Math.round((float) adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round((float) adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round((float) adWidth / 320.0F * 50.0F);
            }
            // The height never exceeds 90 or 15% of the screen, but it is raised to 50 when
            // smaller, even if 50 exceeds the 15% limit.
            adSize = new c6.f_2(adWidth, Math.max(Math.min(height, maxHeight), 50));
        }
        adSize.d = true;
        mAdView.setAdSize(adSize);
        final c6.e_2 request = new c6.e_2(new c6.e_2.a_2());
        mAdView.setAdListener(new c6.c_2() {
            // Shows the container over the placeholder and records google as the banner network.
            @Override
            public final void e() {
                AnalyticsLogger.logBannerShown("AdMob");
                container.setVisibility(View.VISIBLE);
                placeholder.setVisibility(View.GONE);
                AdPrefs.setBannerNetwork(context, "google");
            }

            // Tries the other unit if isBannerBackFill is on and this was the first attempt;
            // otherwise it tries Facebook if both networks are on and retry allows it. With
            // back-fill off, a first failure goes straight to Facebook.
            @Override
            public final void c(c6.j_2 error) {
                if (AdPrefs.getBoolean(context, AdPrefs.isBannerBackFill) && fallback)
                    loadAdaptiveBanner(context, container, placeholder, false, retry);
                else if (AdPrefs.isBothNetworks(context) && retry)
                    FacebookAdManager.getInstance().loadBanner(context, container, placeholder, false);
            }
        });
        mAdView.a(request);
    }

    /**
     * Created on the first call; all callers share this one instance and its fields.
     */
    public static AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }

    /**
     * Calls onAdLoaded on the pending listener and drops it, so it fires at most once per showAd;
     * with no listener, nothing happens.
     */
    public final void cancelListener() {
        AdCallback current = listener;
        if (current != null) {
            current.onAdLoaded();
            listener = null;
        }
    }

    /**
     * Stores the listener and autoShow for the callbacks first. A held interstitial is shown after
     * a 1000 ms delay. Without one, Facebook is tried when fallback is true and both networks are
     * on. Otherwise the dialog is closed and the listener released, so the caller can continue.
     */
    public final void showAd(final Context context, AdCallback listener, boolean autoShow, boolean fallback) {
        this.autoShow = autoShow;
        this.listener = listener;
        if (interstitialAd != null) {
            // The dialog stays up for the 1000 ms before InterstitialShowRunnable runs.
            LoaderDialog.getInstance().show(context);
            (new Handler(Looper.getMainLooper())).postDelayed(new InterstitialShowRunnable(this, context), 1000L);
        } else if (AdPrefs.isBothNetworks(context) && fallback)
            FacebookAdManager.getInstance().showInterstitial(context, listener, autoShow, false);
        else {
            LoaderDialog.getInstance().dismiss();
            cancelListener();
        }
    }

    /**
     * Builds a native load whose results AdMobNativeListener draws into the container and
     * adLayout. Failures follow the banner chain, ending at FacebookAdManager.loadMediumNative.
     */
    public final void loadNativeAd(final Context context, final FrameLayout container, final NativeAdLayout adLayout, final boolean fallback, final boolean retry) {
        int priority = AdPrefs.getInt(context, AdPrefs.nativePriority);
        AdPreferenceStore.Key<String> loadId = priority == 0 ? AdPrefs.nativeId0 : AdPrefs.nativeId1;
        AdPreferenceStore.Key<String> backId = fallback ? loadId : (priority == 0 ? AdPrefs.nativeId1 : AdPrefs.nativeId0);
        String adUnitId = AdPrefs.getString(context, backId);
        c6.d_2.a_2 builder = new c6.d_2.a_2(context, adUnitId);
        builder.b(new AdMobNativeListener(this, context, container, adLayout));
        q6.c_2.a_2 options = new q6.c_2.a_2();
        options.f = true;
        builder.d(options.a());
        builder.c(new c6.c_2() {
            @Override
            public final void c(c6.j_2 error) {
                if (AdPrefs.getBoolean(context, AdPrefs.isNativeBackFill) && fallback)
                    loadNativeAd(context, container, adLayout, false, retry);
                else if (AdPrefs.isBothNetworks(context) && retry)
                    FacebookAdManager.getInstance().loadMediumNative(context, container, adLayout, false);
            }
        });
        builder.a().a(new c6.e_2(new c6.e_2.a_2()));
    }

    /**
     * Same chain as loadNativeAd, but SmallNativeAdListener handles the results and the plain Facebook native is
     * the last step.
     */
    public final void loadNativeAdWithHandler(final Context context, final FrameLayout container, final NativeAdLayout adLayout, final boolean fallback, final boolean retry) {
        int priority = AdPrefs.getInt(context, AdPrefs.nativePriority);
        AdPreferenceStore.Key<String> loadId = priority == 0 ? AdPrefs.nativeId0 : AdPrefs.nativeId1;
        AdPreferenceStore.Key<String> backId = fallback ? loadId : (priority == 0 ? AdPrefs.nativeId1 : AdPrefs.nativeId0);
        String adUnitId = AdPrefs.getString(context, backId);
        c6.d_2.a_2 builder = new c6.d_2.a_2(context, adUnitId);
        builder.b(new SmallNativeAdListener(this, context, container, adLayout));
        q6.c_2.a_2 options = new q6.c_2.a_2();
        options.f = true;
        builder.d(options.a());
        builder.c(new c6.c_2() {
            @Override
            public final void c(c6.j_2 error) {
                if (AdPrefs.getBoolean(context, AdPrefs.isNativeBackFill) && fallback)
                    loadNativeAdWithHandler(context, container, adLayout, false, retry);
                else if (AdPrefs.isBothNetworks(context) && retry)
                    FacebookAdManager.getInstance().loadNative(context, container, adLayout, false);
            }
        });
        builder.a().a(new c6.e_2(new c6.e_2.a_2()));
    }

    /**
     * Same view setup and failure chain as loadAdaptiveBanner, but with a fixed size that depends
     * on neither the screen nor the container, so no Activity cast is made. The chain ends at
     * loadRectangleBanner.
     */
    public final void loadMediumBanner(final Context context, final FrameLayout container, final LinearLayout placeholder, final boolean fallback, final boolean retry) {
        LinearLayout loader = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.loader_ad, container, false);
        int priority = AdPrefs.getInt(context, AdPrefs.bannerPriority);
        AdPreferenceStore.Key<String> loadId = priority == 0 ? AdPrefs.bannerId0 : AdPrefs.bannerId1;
        AdPreferenceStore.Key<String> backId = fallback ? loadId : (priority == 0 ? AdPrefs.bannerId1 : AdPrefs.bannerId0);
        String adUnitId = AdPrefs.getString(context, backId);
        c6.i_2 adView = new c6.g_2(context);
        adView.setAdUnitId(adUnitId);
        container.removeAllViews();
        container.addView(loader);
        container.addView(adView);
        c6.f_2 adSize = new c6.f_2(300, 0);
        adSize.f = 250;
        adSize.e = true;
        adView.setAdSize(adSize);
        c6.e_2 request = new c6.e_2(new c6.e_2.a_2());
        adView.setAdListener(new c6.c_2() {
            @Override
            public final void e() {
                AnalyticsLogger.logBannerShown("AdMob");
                container.setVisibility(View.VISIBLE);
                placeholder.setVisibility(View.GONE);
                AdPrefs.setBannerNetwork(context, "google");
            }

            @Override
            public final void c(c6.j_2 error) {
                if (AdPrefs.getBoolean(context, AdPrefs.isBannerBackFill) && fallback)
                    loadMediumBanner(context, container, placeholder, false, retry);
                else if (AdPrefs.isBothNetworks(context) && retry)
                    FacebookAdManager.getInstance().loadRectangleBanner(context, container, placeholder, false);
            }
        });
        adView.a(request);
    }
}
