// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (RewardedAd).
// Plain, no network: every load answers "no fill" on the main thread.
package u6;

public abstract class a_2 {
    public abstract void a(b1.o_2 callback);
}
