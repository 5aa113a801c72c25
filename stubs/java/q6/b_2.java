// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (NativeAd).
// Plain, no network: every load answers "no fill" on the main thread.
package q6;

import android.os.Bundle;

public abstract class b_2 {
    public abstract String a();

    public abstract String b();

    public abstract Bundle c();

    public abstract String d();

    public abstract c6.k_2 e();

    public interface c_2 {
        void b(b_2 ad);
    }
}
