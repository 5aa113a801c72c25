// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (the NativeAd the SDK hands out, with its icon image c).
// Plain, no network: every load answers "no fill" on the main thread.
package m7;

import android.graphics.drawable.Drawable;

public abstract class e00 extends q6.b_2 {
    public Icon c;

    public static class Icon {
        public Drawable b;
    }
}
