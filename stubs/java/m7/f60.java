// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (SDK log).
// Plain, no network: every load answers "no fill" on the main thread.
package m7;

import android.util.Log;

public final class f60 {
    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void e(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void h(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
