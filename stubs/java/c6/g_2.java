// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (AdView).
// Plain, no network: every load answers "no fill" on the main thread.
package c6;

import android.content.Context;

public class g_2 extends i_2 {
    public g_2(Context context) {
        super(context);
    }
}
