// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (LoadAdError).
// Plain, no network: every load answers "no fill" on the main thread.
package c6;

import android.os.Handler;
import android.os.Looper;

public class j_2 {
    public final int a;
    public final String b;

    public j_2(int code, String message) {
        a = code;
        b = message;
    }

    /** Runs the failure report on the main thread, as the SDK calls back. */
    public static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    public static j_2 noFill() {
        return new j_2(3, "No fill.");
    }
}
