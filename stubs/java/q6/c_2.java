// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (NativeAdOptions).
// Plain, no network: every load answers "no fill" on the main thread.
package q6;

public class c_2 {
    public final boolean f;

    c_2(a_2 builder) {
        f = builder.f;
    }

    public static class a_2 {
        public boolean f;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
