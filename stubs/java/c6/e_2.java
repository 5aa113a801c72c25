// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (AdRequest).
// Plain, no network: every load answers "no fill" on the main thread.
package c6;

public class e_2 {
    /** The request data that loaders are handed. */
    public final Object a;

    public e_2(a_2 builder) {
        a = builder;
    }

    public static class a_2 {
    }
}
