// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (FullScreenContentCallback: N dismissed, P failed to show, R shown).
// Plain, no network: every load answers "no fill" on the main thread.
package b1;

public abstract class o_2 {
    public void N() {
    }

    public void P() {
    }

    public void R() {
    }
}
