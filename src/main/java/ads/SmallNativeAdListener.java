/*
 * Delegates to an AdMobNativeListener built from the same arguments, changing only its layout
 * field to admob_native before any ad arrives. Each b call is forwarded unchanged, so rendering
 * follows AdMobNativeListener's logic.
 */
package ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAdLayout;

import us.elrevan.videochat.livevideocall.R;

/**
 * Renders a loaded AdMob native ad like AdMobNativeListener, in the small admob_native layout.
 */
public final class SmallNativeAdListener implements q6.b_2.c_2 {
    public final AdMobNativeListener renderer;

    public SmallNativeAdListener(AdManager adManager, Context context, FrameLayout frameLayout, NativeAdLayout nativeAdLayout) {
        renderer = new AdMobNativeListener(adManager, context, frameLayout, nativeAdLayout);
        renderer.layout = R.layout.admob_native;
    }

    @Override
    public void b(q6.b_2 nativeAd) {
        renderer.b(nativeAd);
    }
}
