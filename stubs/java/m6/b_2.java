// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (InterstitialAdLoadCallback).
// Plain, no network: every load answers "no fill" on the main thread.
package m6;

public abstract class b_2 {
    public void Q(Object ad) {
    }

    public void O(c6.j_2 error) {
    }
}
