/*
 * Callback interface with separate hooks for dismissal and for an ad being shown.
 */
package ads;

public interface DismissListener {
    void onDismiss();

    void onAdShown();
}
