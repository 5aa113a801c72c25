// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (BaseAdView).
// Plain, no network: every load answers "no fill" on the main thread.
package c6;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class i_2 extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public c_2 listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdSize(f_2 size) {
        adSize = size;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        j_2.post(() -> {
            if (listener != null) listener.c(j_2.noFill());
        });
    }
}
