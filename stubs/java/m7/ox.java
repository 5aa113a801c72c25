// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (mediation adapter creator).
// Plain, no network: every load answers "no fill" on the main thread.
package m7;

public final class ox {
}
