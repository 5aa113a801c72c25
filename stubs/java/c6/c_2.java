// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (AdListener).
// Plain, no network: every load answers "no fill" on the main thread.
package c6;

public abstract class c_2 {
    public void e() {
    }

    public void c(j_2 error) {
    }
}
