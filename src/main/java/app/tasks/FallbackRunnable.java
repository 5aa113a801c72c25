/*
 * Runnable that calls AdDisplayManager.showAppOpenAd with the listener stored at construction. It
 * is built so the call can be posted and run later.
 */
package app.tasks;

import ads.DismissListener;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

/**
 * The splash retry of the app-open show: tries showAppOpenAd again.
 */
public final class FallbackRunnable implements Runnable {
    public final AdDisplayManager owner;
    public final DismissListener listener;

    public FallbackRunnable(AdDisplayManager owner, DismissListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        owner.showAppOpenAd(listener);
    }
}
