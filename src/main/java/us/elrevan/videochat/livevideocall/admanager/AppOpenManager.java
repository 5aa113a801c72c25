/*
 * Tracks the current activity through lifecycle callbacks and starts a load as soon as it is
 * constructed. loadAd allows at most one held ad or one load in progress. showAd hands the ad out
 * once, clearing the field before showing, and starts the next load when it is done. Every path
 * through showAd ends by running the caller's Runnable.
 */
package us.elrevan.videochat.livevideocall.admanager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ads.AdPrefs;
import prefs.AdPreferenceStore;

/**
 * Keeps one app-open ad loaded (appOpenPriority picks appOpenId0 or appOpenId1, isAppOpenBackFill
 * allows one try of the other) and shows it over the current activity.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    /**
     * Set on start and resume and cleared only when that same activity is destroyed, so it can
     * still point at a stopped activity.
     */
    public Activity currentActivity;
    public m6.a_2 appOpenAd;
    /**
     * Blocks a second load while one is in flight; it is cleared in both listener callbacks.
     */
    public boolean loading;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd(true);
    }

    public final void loadAd(final boolean first) {
        // No-op while an ad is held or a load is running, so repeated calls are safe to make.
        if (appOpenAd != null || loading) return;
        loading = true;
        int priority = AdPrefs.getInt(application, AdPrefs.appOpenPriority);
        // Priority 0 with first true gives appOpenId0, and the retry gives appOpenId1; any other
        // priority swaps the two.
        AdPreferenceStore.Key<String> id = (priority == 0) == first ? AdPrefs.appOpenId0 : AdPrefs.appOpenId1;
        m6.a_2.a(application, AdPrefs.getString(application, id), new c6.e_2(new c6.e_2.a_2()), new m6.b_2() {
            @Override
            public void Q(Object ad) {
                loading = false;
                appOpenAd = (m6.a_2) ad;
            }

            @Override
            public void O(c6.j_2 error) {
                loading = false;
                // Only the first try may retry, so loadAd(true) tries at most two ids; without
                // backfill, nothing loads until the next showAd.
                if (first && AdPrefs.getBoolean(application, AdPrefs.isAppOpenBackFill)) loadAd(false);
            }
        });
    }

    public final boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * onDone runs once: when the shown ad is closed or fails to show, or at once when no ad or
     * activity is ready.
     */
    public final void showAd(final Runnable onDone) {
        m6.a_2 ad = appOpenAd;
        if (ad == null || currentActivity == null) {
            // The caller goes on at once, and a new load starts, which does nothing if one is
            // already running.
            onDone.run();
            loadAd(true);
            return;
        }
        // Cleared before showing, so a second showAd cannot show the same ad.
        appOpenAd = null;
        ad.b(new b1.o_2() {
            @Override
            public void N() {
                onDone.run();
                loadAd(true);
            }

            @Override
            public void P() {
                // P delegates to N, so both paths run onDone and start a new load.
                N();
            }
        });
        // Shown over the activity tracked by the lifecycle callbacks.
        ad.d(currentActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity clears the field; destroying any other activity leaves it as
        // it is.
        if (currentActivity == activity) currentActivity = null;
    }
}
