// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (background initialization task).
// Plain, no network: every load answers "no fill" on the main thread.
package j6;

import android.content.Context;

public final class l2_2 implements Runnable {
    public final o2_2 owner;
    public final Context context;

    public l2_2(o2_2 owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        owner.d(context);
    }
}
