// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (AdSize).
// Plain, no network: every load answers "no fill" on the main thread.
package c6;

public class f_2 {
    public static final f_2 i = new f_2(320, 50);
    public static final f_2 q = new f_2(-3, -4);
    public final int a;
    public int f;
    public boolean d;
    public boolean e;

    public f_2(int width, int height) {
        a = width;
        f = height;
    }
}
