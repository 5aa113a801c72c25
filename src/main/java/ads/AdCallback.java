/*
 * Lets ad code report back to its caller: both outcomes must be implemented, while onAdShown is
 * optional.
 */
package ads;

/**
 * Callback for the outcome of an ad load, success or failure.
 */
public interface AdCallback {
    void onAdLoaded();
    void onAdFailed();

    /**
     * The ad is on screen; the caller goes on later through onAdLoaded.
     */
    default void onAdShown() {
    }
}
