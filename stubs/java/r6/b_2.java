// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (background rewarded-ad load task).
// Plain, no network: every load answers "no fill" on the main thread.
package r6;

import android.content.Context;

public final class b_2 implements Runnable {
    public final m6.b_2 callback;

    /**
     * Only the callback is kept here; the context, ad unit id, request and kind are ignored.
     */
    public b_2(Context context, String adUnitId, c6.e_2 request, m6.b_2 callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        c6.j_2.post(() -> callback.O(c6.j_2.noFill()));
    }
}
