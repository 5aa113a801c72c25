// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (SDK start-up hook).
// Plain, no network: every load answers "no fill" on the main thread.
package b4;

import android.content.Context;

public final class b_2 {
    public static boolean started;

    public static void c(Context context) {
        started = true;
    }
}
