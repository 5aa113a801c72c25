// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (initialization listener).
// Plain, no network: every load answers "no fill" on the main thread.
package j6;

public final class n2_2 {
    public final o2_2 owner;

    public n2_2(o2_2 owner) {
        this.owner = owner;
    }
}
