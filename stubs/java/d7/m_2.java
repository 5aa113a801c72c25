// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (argument and thread checks).
// Plain, no network: every load answers "no fill" on the main thread.
package d7;

import android.os.Looper;

public final class m_2 {
    public static void i(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }

    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }

    public static void k(boolean state, String message) {
        if (!state) throw new IllegalStateException(message);
    }
}
