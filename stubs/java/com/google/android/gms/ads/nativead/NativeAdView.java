// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (nativead.NativeAdView).
// Plain, no network: every load answers "no fill" on the main thread.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    View headline, body, callToAction, icon;
    MediaView media;
    public q6.b_2 nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View v) {
        headline = v;
    }

    public View getHeadlineView() {
        return headline;
    }

    public void setBodyView(View v) {
        body = v;
    }

    public View getBodyView() {
        return body;
    }

    public void setCallToActionView(View v) {
        callToAction = v;
    }

    public View getCallToActionView() {
        return callToAction;
    }

    public void setIconView(View v) {
        icon = v;
    }

    public View getIconView() {
        return icon;
    }

    public void setMediaView(MediaView v) {
        media = v;
    }

    public MediaView getMediaView() {
        return media;
    }

    /**
     * Only keeps the ad; the SDK's NativeAdView also registers it with these asset views for
     * impression and click tracking.
     */
    public void setNativeAd(q6.b_2 ad) {
        nativeAd = ad;
    }
}
