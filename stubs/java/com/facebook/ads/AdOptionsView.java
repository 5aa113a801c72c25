// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): plain, no network; every load answers "no fill".
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    /**
     * This is a blank view here, and the ad and layout are ignored; the SDK draws the AdChoices
     * control.
     */
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
