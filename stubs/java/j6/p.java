// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (flag lookup; all off).
// Plain, no network: every load answers "no fill" on the main thread.
package j6;

public final class p {
    public static final p d = new p();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Object key) {
            return Boolean.FALSE;
        }
    }
}
