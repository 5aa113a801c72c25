package ads;

/**
 * Callback for the outcome of an ad load, success or failure.
 */
public interface AdListener2 {
    void onAdLoaded();
    void onAdFailed();

    /**
     * The ad is on screen; the caller goes on later through onAdLoaded.
     */
    default void onAdShown() {
    }
}
