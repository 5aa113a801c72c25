// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (MediaContent).
// Plain, no network: every load answers "no fill" on the main thread.
package c6;

public interface k_2 {
    boolean a();
}
