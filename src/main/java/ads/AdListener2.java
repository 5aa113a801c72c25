package ads;

/**
 * Callback for the outcome of an ad load, success or failure.
 */
public interface AdListener2 {
    void onAdLoaded();
    void onAdFailed();
}
