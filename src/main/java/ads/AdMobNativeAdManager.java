/*
 * Requests native ads and renders one held ad into a FrameLayout, hiding the Facebook
 * NativeAdLayout. requestAd and loadAd choose one of two stored ad unit ids by nativePriority. On
 * failure they may try the other unit once, and when no retry is left they set pendingLoad.
 * NativeAdLoadListener receives this manager and the context. Both show methods read loadedAd.
 * When it is null, they hand off to AdManager and restart a pending request. Otherwise they render
 * the ad, then either schedule one ScheduledRefresh or drop the ad and request another, depending
 * on isAdEnabledFlag.
 */
package ads;

import prefs.AdPreferenceStore;
import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

import app.analytics.AnalyticsLogger;
import app.loaders.NativeAdLoadListener;
import app.tasks.ScheduledRefresh;
import m7.e00;

import us.elrevan.videochat.livevideocall.R;

/**
 * Holds one loaded native ad and renders it into a host layout. The single shared instance is
 * reached through getInstance().
 */
public final class AdMobNativeAdManager {

    /**
     * Assigned only by getInstance within this class, but being public it can also be replaced
     * from outside.
     */
    public static AdMobNativeAdManager instance;
    /**
     * Null means no ad is ready to show. The show methods clear it after rendering when
     * isAdEnabledFlag is false.
     */
    public q6.b_2 loadedAd = null;

    /**
     * Set when a request fails with no retry left. The next show call clears it and starts a new
     * request.
     */
    public boolean pendingLoad = false;
    /**
     * Acts as the once-only guard for the delayed refresh: the show methods post a
     * ScheduledRefresh only while this is null.
     */
    public Handler retryHandler = null;

    /**
     * Creates the instance lazily on the first call. There is no locking, so calls are expected
     * from one thread.
     */
    public static AdMobNativeAdManager getInstance() {
        if (instance == null) {
            instance = new AdMobNativeAdManager();
        }
        return instance;
    }

    /**
     * Same request flow as requestAd, but there is no skip when an ad is already held.
     */
    public final void loadAd(final Context context, final boolean secondAttempt) {
        // Read on every call, so a changed priority takes effect on the next request.
        int priority = AdPrefs.getInt(context, AdPrefs.nativePriority);
        // With priority 0 the first request uses nativeId0 and the fallback uses nativeId1. Any
        // other value swaps them.
        AdPreferenceStore.Key<String> targetId =
                (priority == 0)
                        ? AdPrefs.nativeId0
                        : AdPrefs.nativeId1;

        AdPreferenceStore.Key<String> primaryId =
                (priority == 0)
                        ? AdPrefs.nativeId1
                        : AdPrefs.nativeId0;

        // The first call of a chain passes true and reads targetId, and the backfill retry passes
        // false and reads primaryId. Example: with priority 1, nativeId1 is tried first, then
        // nativeId0.
        String initialAdUnitId =
                AdPrefs.getString(context, secondAttempt ? targetId : primaryId);

        // A new builder is made for each call, keyed by the chosen unit id, so nothing from an
        // earlier request is reused.
        c6.d_2.a_2 builder = new c6.d_2.a_2(context, initialAdUnitId);

        // This method itself never writes loadedAd; any loaded ad is handled only through this
        // listener.
        builder.b(new NativeAdLoadListener(this, context));

        q6.c_2.a_2 videoOptions = new q6.c_2.a_2();
        videoOptions.f = true;
        builder.d(videoOptions.a());

        // On failure, retry once with the other ad unit if backfill is enabled
        builder.c(new c6.c_2() {
            @Override
            public void c(c6.j_2 adError) {
                // The retry passes false, so if it also fails the flow ends in pendingLoad instead
                // of another request. Without backfill, the first failure ends there too.
                if (AdPrefs.getBoolean(context, AdPrefs.isNativeBackFill) && secondAttempt) {
                    loadAd(context, false);
                } else {
                    pendingLoad = true;
                }
            }
        });

        // Nothing after this call looks at the outcome; results arrive only through the listener
        // and failure override registered above.
        c6.d_2 adLoader = builder.a();
        c6.e_2.a_2 requestBuilder = new c6.e_2.a_2();
        adLoader.a(new c6.e_2(requestBuilder));
    }

    /**
     * Both show methods call this with true, so each chain starts on targetId and can fall back
     * once to primaryId.
     */
    public final void requestAd(final Context context, final boolean secondAttempt) {

        // While an unshown ad is held this method requests nothing, so it never replaces a loaded
        // ad.
        if (loadedAd != null) return;

        int priority = AdPrefs.getInt(context, AdPrefs.nativePriority);
        AdPreferenceStore.Key<String> targetId =
                (priority == 0)
                        ? AdPrefs.nativeId0
                        : AdPrefs.nativeId1;

        AdPreferenceStore.Key<String> primaryId =
                (priority == 0)
                        ? AdPrefs.nativeId1
                        : AdPrefs.nativeId0;

        // Uses the same selection as loadAd, so the two methods must be changed together if the id
        // rules change.
        String initialAdUnitId =
                AdPrefs.getString(context, secondAttempt ? targetId : primaryId);

        c6.d_2.a_2 builder = new c6.d_2.a_2(context, initialAdUnitId);

        builder.b(new NativeAdLoadListener(this, context));

        q6.c_2.a_2 videoOptions = new q6.c_2.a_2();
        videoOptions.f = true;
        builder.d(videoOptions.a());

        // On failure, retry once with the other ad unit if backfill is enabled
        builder.c(new c6.c_2() {
            @Override
            public void c(c6.j_2 adError) {
                // As in loadAd, the retry passes false, so this recursion stops after one extra
                // request.
                if (AdPrefs.getBoolean(context, AdPrefs.isNativeBackFill) && secondAttempt) {
                    requestAd(context, false);
                } else {
                    pendingLoad = true;
                }
            }
        });

        c6.d_2 adLoader = builder.a();
        c6.e_2.a_2 requestBuilder = new c6.e_2.a_2();
        adLoader.a(new c6.e_2(requestBuilder));
    }


    /**
     * The context must be an Activity, or the inflater cast throws ClassCastException. loadedAd
     * must be an e00 and must have media content, or a ClassCastException or NullPointerException
     * follows.
     */
    public final void showMediumNative(final Context context, final FrameLayout frameLayout, NativeAdLayout nativeAdLayout) {

        // With no ad ready, nothing is rendered. The flag is cleared before requesting so that a
        // new failure can set it again.
        if (loadedAd == null) {
            // With the flag off, an empty slot is passed on to AdManager.loadNativeAd with both
            // extra arguments true. With the flag on, the slot is left as it is.
            if (!AdPrefs.isAdEnabledFlag(context))
                AdManager.getInstance().loadNativeAd(context, frameLayout, nativeAdLayout, true, true);
            if (pendingLoad) {
                pendingLoad = false;
                requestAd(context, true);
            }
            // Returns without touching visibility, so whatever the frame showed before stays on
            // screen.
            return;
        }

        // Shows the AdMob frame and hides the other network's layout, so only one of the two is
        // visible at a time.
        frameLayout.setVisibility(View.VISIBLE);
        nativeAdLayout.setVisibility(View.GONE);

        // Inflated without a parent and attached below. removeAllViews first drops any earlier ad.
        NativeAdView adView = (NativeAdView) ((Activity) context).getLayoutInflater()
                .inflate(R.layout.admob_medium_native, null);

        frameLayout.removeAllViews();
        frameLayout.addView(adView);

        // getMediaView() further down returns this view only because it is registered here;
        // without it, those later calls would get null.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Asset views must be registered before setNativeAd at the end.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(loadedAd.d());
        // requireNonNull makes a missing e() value fail right here with a NullPointerException.
        adView.getMediaView().setMediaContent(Objects.requireNonNull(loadedAd.e()));

        // Runs before the body assignment below, which replaces this text whenever a() is
        // non-null.
        BaseBundle extras = loadedAd.c();

        // Only the social_context key is read. Its value is cast to String, so any other value
        // type throws ClassCastException.
        if (extras.containsKey("social_context")) {
            String s = (String) extras.get("social_context");
            TextView tv = (TextView) adView.findViewById(R.id.ad_body);
            tv.setText(s);
        }

        c6.k_2 vc = loadedAd.e();

        // When vc.a() is false, the media image is cropped to fill; otherwise the view keeps its
        // default scale type.
        if (!Objects.requireNonNull(vc).a()) {
            adView.getMediaView().setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        ((Button) adView.findViewById(R.id.ad_call_to_action)).setBackgroundColor(AdPrefs.getButtonBgColor(context));
        ((Button) adView.findViewById(R.id.ad_call_to_action)).setTextColor(AdPrefs.getButtonTextColor(context));

        // INVISIBLE keeps layout space for a missing body or button. The missing icon below uses
        // GONE and collapses.
        if (loadedAd.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(loadedAd.a());
        }

        if (loadedAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(loadedAd.b());
        }

        if (((e00) loadedAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((e00) loadedAd).c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Bound last, so every asset view above is already registered.
        adView.setNativeAd(loadedAd);

        // In "both" round-robin mode this makes the next native network "facebook".
        AdPrefs.setNativeNetwork(context, "google");
        // Logged only after every rendering step has succeeded, so an exception above means no
        // event is recorded.
        AnalyticsLogger.logNativeShown("AdMob");

        if (AdPrefs.isAdEnabledFlag(context)) {
            // Schedules one refresh after getSplashTime seconds, e.g. 5 → 5000 ms. The 1000L keeps
            // the product in long. Nothing in this class clears retryHandler, so later shows
            // schedule no more.
            if (retryHandler == null) {
                // Uses the main looper, so the ScheduledRefresh runs on the UI thread whichever
                // thread called the show method.
                retryHandler = new Handler(Looper.getMainLooper());
                retryHandler.postDelayed(new ScheduledRefresh(AdMobNativeAdManager.this, context), 1000L * AdPrefs.getSplashTime(context));
            }
        } else {
            // Drops this class's reference so the next show gets a fresh ad. The view still holds
            // the rendered one.
            loadedAd = null;
            // loadedAd was cleared just above, so requestAd's early return does not apply and a
            // new chain starts with targetId.
            requestAd(context, true);
        }
    }


    /**
     * Same flow as showMediumNative, but with the admob_native layout, loadNativeAdWithHandler as
     * the fallback.
     */
    public final void showNative(final Context context, final FrameLayout frameLayout, final NativeAdLayout nativeAdLayout) {

        // pendingLoad is handled exactly as in showMediumNative: cleared first, then one new
        // request.
        if (loadedAd == null) {
            if (!AdPrefs.isAdEnabledFlag(context))
                AdManager.getInstance().loadNativeAdWithHandler(context, frameLayout, nativeAdLayout, true, true);
            if (pendingLoad) {
                pendingLoad = false;
                requestAd(context, true);
            }
            return;
        }

        frameLayout.setVisibility(View.VISIBLE);
        nativeAdLayout.setVisibility(View.GONE);

        // Inflates admob_native. The remaining steps match the medium version, except that button
        // colours and the media scale type are set before the headline and media content.
        NativeAdView adView = (NativeAdView) ((Activity) context).getLayoutInflater()
                .inflate(R.layout.admob_native, null);

        // Clearing the frame first means rendering twice into the same frame never stacks two ad
        // views.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        BaseBundle extras = loadedAd.c();

        // Runs before the body assignment below, which replaces this text whenever a() is
        // non-null.
        if (extras.containsKey("social_context")) {
            String s = (String) extras.get("social_context");
            TextView tv = (TextView) adView.findViewById(R.id.ad_body);
            tv.setText(s);
        }

        ((Button) adView.findViewById(R.id.ad_call_to_action)).setBackgroundColor(AdPrefs.getButtonBgColor(context));
        ((Button) adView.findViewById(R.id.ad_call_to_action)).setTextColor(AdPrefs.getButtonTextColor(context));
        c6.k_2 vc = loadedAd.e();

        // vc is the same e() value that is set as media content below, so a null here throws
        // before the headline is filled.
        if (!Objects.requireNonNull(vc).a()) {
            adView.getMediaView().setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        ((TextView) adView.getHeadlineView()).setText(loadedAd.d());
        adView.getMediaView().setMediaContent(Objects.requireNonNull(loadedAd.e()));

        if (loadedAd.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(loadedAd.a());
        }

        if (loadedAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(loadedAd.b());
        }

        if (((e00) loadedAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((e00) loadedAd).c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(loadedAd);

        AdPrefs.setNativeNetwork(context, "google");
        AnalyticsLogger.logNativeShown("AdMob");

        if (AdPrefs.isAdEnabledFlag(context)) {
            // retryHandler is shared with showMediumNative, so a refresh already scheduled by
            // either method stops another being posted here.
            if (retryHandler == null) {
                retryHandler = new Handler(Looper.getMainLooper());
                retryHandler.postDelayed(new ScheduledRefresh(AdMobNativeAdManager.this, context), 1000L * AdPrefs.getSplashTime(context));
            }
        } else {
            // Cleared before requestAd, whose guard would otherwise return without asking for a
            // new ad.
            loadedAd = null;
            requestAd(context, true);
        }
    }
}
