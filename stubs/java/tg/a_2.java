// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (the app's initialization-complete listener).
// Plain, no network: every load answers "no fill" on the main thread.
package tg;

public final class a_2 {
    public static final a_2 a = new a_2();
}
