// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (nativead.MediaView).
// Plain, no network: every load answers "no fill" on the main thread.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {
    public c6.k_2 content;
    public ImageView.ScaleType scaleType;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the content; the SDK's MediaView also displays its image or video.
     */
    public void setMediaContent(c6.k_2 content) {
        this.content = content;
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
