// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (InterstitialAd).
// Plain, no network: every load answers "no fill" on the main thread.
package m6;

import android.app.Activity;
import android.content.Context;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, c6.e_2 request, b_2 callback) {
        // Never loads anything: always posts a no-fill failure to callback.O, whereas the SDK's
        // InterstitialAd.load requests an ad.
        c6.j_2.post(() -> callback.O(c6.j_2.noFill()));
    }

    public abstract void b(b1.o_2 callback);

    public abstract void d(Activity activity);
}
