/*
 * Handles events of AdManager.preloadedAd and releases splashListener once.
 */
package ads;

public final class SplashAdCallback extends b1.o_2 {
    public final AdManager owner;

    public SplashAdCallback(AdManager owner) {
        this.owner = owner;
    }

    /**
     * N and P both call onAdLoaded and then clear the listener, so whichever runs first notifies
     * it and the other finds it null.
     */
    @Override
    public final void N() {
        AdPrefs.isFirstRun = false;
        AdManager owner = this.owner;
        AdCallback listener = owner.splashListener;
        if (listener != null) {
            listener.onAdLoaded();
            owner.splashListener = null;
        }
    }

    @Override
    public final void P() {
        AdManager owner = this.owner;
        AdCallback listener = owner.splashListener;
        if (listener != null) {
            listener.onAdLoaded();
            owner.splashListener = null;
        }
    }

    @Override
    public final void R() {
        AdPrefs.isFirstRun = true;
        // Cleared so that loadPreloadAd can load again; nothing here starts that load.
        owner.preloadedAd = null;
    }
}
