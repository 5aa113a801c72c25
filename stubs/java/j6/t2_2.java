// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (the MediaContent the SDK hands out).
// Plain, no network: every load answers "no fill" on the main thread.
package j6;

public class t2_2 implements c6.k_2 {
    public boolean video;

    @Override
    public boolean a() {
        return video;
    }
}
