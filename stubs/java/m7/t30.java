// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (rewarded-ad loader).
// Plain, no network: every load answers "no fill" on the main thread.
package m7;

import android.content.Context;

public final class t30 {
    public t30(Context context, String adUnitId) {
    }

    public void b(Object request, m6.b_2 callback) {
        c6.j_2.post(() -> callback.O(c6.j_2.noFill()));
    }
}
