// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (flag registry).
// Plain, no network: every load answers "no fill" on the main thread.
package m7;

import android.content.Context;

public final class ko {
    public static final String J7 = "init_on_bg_thread";
    public static final String K7 = "rewarded_load_on_bg_thread";

    public static void c(Context context) {
    }
}
