// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (AdManagerAdRequest).
// Plain, no network: every load answers "no fill" on the main thread.
package d6;

public final class a_2 extends c6.e_2 {
    public a_2(a_3 builder) {
        super(builder);
    }

    public static final class a_3 extends c6.e_2.a_2 {
    }
}
