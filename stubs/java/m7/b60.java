// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (ad-size helper holder).
// Plain, no network: every load answers "no fill" on the main thread.
package m7;

public final class b60 {
    public static final zk1 b = new zk1();
}
