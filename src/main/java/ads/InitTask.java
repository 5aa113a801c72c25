/*
 * Applies the ad settings once they are stored. It picks one network for the interstitial, native
 * and banner slots, creates the shared app-open manager when "google" or both networks are active,
 * starts whichever reward and native preloads the flags allow, then hands the splash to the
 * display manager. The network callback supplies the display manager. The splash app-open flag
 * chooses between an app-open ad with a fallback runnable and a regular ad shown with retries.
 */
package ads;

import android.app.Application;
import android.content.Context;

import app.utils.AppOpenManagerHolder;
import app.runnables.AdLaunchRunnable;
import app.tasks.FallbackRunnable;

import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;
import us.elrevan.videochat.livevideocall.admanager.AppOpenManager;

public final class InitTask implements Runnable {
    /**
     * Only its display manager is used; the context, application and listener come from the
     * constructor.
     */
    public final NetworkCallback owner;
    public final Context context;
    public final Application application;
    public final DismissListener callback;

    public InitTask(NetworkCallback owner, Context context, Application application, DismissListener callback) {
        this.owner = owner;
        this.context = context;
        this.application = application;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AdDisplayManager adDisplayManager = this.owner.adManager;
        Context context = this.context;
        Application application = this.application;
        DismissListener dismissListener = this.callback;
        adDisplayManager.initialized = true;

        String adFirstServe = AdPrefs.getString(context, AdPrefs.adNetworkPref);
        String networkToUse;

        // Both checks ignore case. "google" in the network pref wins; otherwise "facebook" is
        // chosen unless adFirstServe is "google". For example, a network pref of "both" with
        // adFirstServe "Google" gives "google", while any other first-serve value gives
        // "facebook".
        if (adFirstServe.equalsIgnoreCase("google")) {
            networkToUse = "google";
        } else {
            if (adFirstServe.equalsIgnoreCase("facebook") ||
                !AdPrefs.getString(context, AdPrefs.adFirstServe).equalsIgnoreCase("google")) {
                networkToUse = "facebook";
            } else {
                networkToUse = "google";
            }
        }

        // All three ad slots share the single chosen network.
        AdPrefs.interstitialNetwork = networkToUse;
        AdPrefs.nativeNetwork = networkToUse;
        AdPrefs.bannerNetwork = networkToUse;

        if (AdPrefs.isBothNetworks(context) || AdPrefs.isGoogleNetwork(context)) {
            AdPrefs.initPrefs(context);
            if (AdPrefs.isAppOpenEnabled(context)
                && AppOpenManagerHolder.appOpenManager == null) {
                AppOpenManagerHolder.appOpenManager = new AppOpenManager(application);
            }
        }

        // Preloading is skipped when the splash shows an app-open ad instead.
        if (!AdPrefs.getBoolean(context, AdPrefs.splashAppOpen)) {
            if (AdPrefs.isRewardEnabledFlag(context) && (AdPrefs.isGoogleNetwork(context) || AdPrefs.isBothNetworks(context))) {
                AdManager.getInstance().loadPreloadAd(context, true);
            }
        }

        if (AdPrefs.isRewardEnabledFlag(context) && AdPrefs.isBannerEnabled(context)) {
            if (AdPrefs.isBothNetworks(context)) {
                AdMobNativeAdManager.getInstance().requestAd(context, true);
                NativeAdManager.getInstance().loadAds(context);
            } else if (AdPrefs.isFacebookNetwork(context)) {
                NativeAdManager.getInstance().loadAds(context);
            } else if (AdPrefs.isGoogleNetwork(context)) {
                AdMobNativeAdManager.getInstance().requestAd(context, true);
            }
        }

        if (adDisplayManager.initialized) {
            // Integer division of the splash time by 500, so 5000 gives 10 retries and 700 gives
            // 1.
            adDisplayManager.maxRetries = (int) (AdPrefs.getInt(context, AdPrefs.splashTime) / 500L);
            if (AdPrefs.getBoolean(context, AdPrefs.splashAppOpen)) {
                adDisplayManager.retryRunnable = new FallbackRunnable(adDisplayManager, dismissListener);
                adDisplayManager.showAppOpenAd(dismissListener);
            } else {
                adDisplayManager.retryRunnable = new AdLaunchRunnable(adDisplayManager, context, dismissListener, 2);
                adDisplayManager.showAdWithRetry(context, dismissListener);
            }
        }
    }
}
