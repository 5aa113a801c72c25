/*
 * Shows a native ad in the loader frame once b is called with the ad object. b inflates the layout
 * chosen by the layout field, fills each asset view from the object's accessors, colours the
 * button from AdPrefs, binds the object to the view, puts the view in the loader frame and logs
 * the impression. It hides the Facebook NativeAdLayout, so the two networks' native containers are
 * not visible together.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import j6.t2_2;

import m7.e00;

import app.analytics.AnalyticsLogger;
import us.elrevan.videochat.livevideocall.R;

public final class AdMobNativeListener implements q6.b_2.c_2 {
    public final AdManager adManager;
    public final Context context;
    public final FrameLayout loaderFrameLayout;
    public final NativeAdLayout nativeAdLayout;
    /** SmallNativeAdListener renders through this listener with admob_native instead. */
    public int layout = R.layout.admob_medium_native;

    public AdMobNativeListener(AdManager adManager, Context context, FrameLayout frameLayout, NativeAdLayout nativeAdLayout) {
        this.adManager = adManager;
        this.context = context;
        this.loaderFrameLayout = frameLayout;
        this.nativeAdLayout = nativeAdLayout;
    }

    @Override
    public void b(q6.b_2 nativeAd) {

        // The context is cast to Activity to reach its layout inflater, so the listener must be
        // built with an Activity or this cast throws. The inflated root must be a NativeAdView
        // that holds the ad_* ids looked up below.
        NativeAdView inflate = (NativeAdView) ((Activity) context).getLayoutInflater().inflate(layout, null);
        AdPrefs.setNativeNetwork(context, "google");
        loaderFrameLayout.setVisibility(View.VISIBLE);
        nativeAdLayout.setVisibility(View.GONE);
        inflate.setMediaView((MediaView) inflate.findViewById(R.id.ad_media));
        inflate.setHeadlineView(inflate.findViewById(R.id.ad_headline));
        inflate.setBodyView(inflate.findViewById(R.id.ad_body));
        inflate.setCallToActionView(inflate.findViewById(R.id.ad_call_to_action));
        inflate.setIconView(inflate.findViewById(R.id.ad_app_icon));

        // The body view first gets the extras bundle's social_context value when that key is
        // present; when a() is non-null, that text is replaced further down.
        BaseBundle bundle = nativeAd.c();
        if (bundle.containsKey("social_context")) {
            String socialContext = (String) bundle.get("social_context");
            ((TextView) inflate.findViewById(R.id.ad_body)).setText(socialContext);
        }
        ((TextView) inflate.getHeadlineView()).setText(nativeAd.d());
        inflate.getMediaView().setMediaContent(nativeAd.e());
        ((Button) inflate.findViewById(R.id.ad_call_to_action)).setBackgroundColor(AdPrefs.getButtonBgColor(context));
        ((Button) inflate.findViewById(R.id.ad_call_to_action)).setTextColor(AdPrefs.getButtonTextColor(context));
        if (nativeAd.a() == null) {
            inflate.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            inflate.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) inflate.getBodyView()).setText(nativeAd.a());
        }
        // The media view is switched to CENTER_CROP only when the media content, cast to t2_2,
        // returns false from a(); otherwise it keeps its default scale type.
        if (!((t2_2) nativeAd.e()).a()) {
            inflate.getMediaView().setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (nativeAd.b() == null) {
            inflate.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            inflate.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) inflate.getCallToActionView()).setText(nativeAd.b());
        }
        // The icon uses GONE, which frees its space, while the body and call-to-action use
        // INVISIBLE, which keeps theirs.
        if (((e00) nativeAd).c == null) {
            inflate.getIconView().setVisibility(View.GONE);
        } else {

            ((ImageView) inflate.getIconView()).setImageDrawable(((e00) nativeAd).c.b);
            inflate.getIconView().setVisibility(View.VISIBLE);
        }
        inflate.setNativeAd(nativeAd);
        // Removing the frame's children first leaves this view as its only child, with no earlier
        // ad or placeholder stacked under it.
        loaderFrameLayout.removeAllViews();
        loaderFrameLayout.addView(inflate);
        AnalyticsLogger.logNativeShown("AdMob");
    }
}
