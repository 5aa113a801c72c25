// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (flag values; all off).
// Plain, no network: every load answers "no fill" on the main thread.
package m7;

public final class tp {
    public static final tp a = new tp();
    public static final tp b = new tp();
    public static final tp i = new tp();

    public Object f() {
        return Boolean.FALSE;
    }
}
