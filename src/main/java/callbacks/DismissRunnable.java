/*
 * Runnable that calls onDismiss on the stored listener when run.
 */
package callbacks;

import ads.DismissListener;

/**
 * Tells the listener, if any, that the app-open ad step is over.
 */
public final class DismissRunnable implements Runnable {
    public final DismissListener listener;

    public DismissRunnable(DismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // A null listener makes run do nothing.
        if (listener != null) listener.onDismiss();
    }
}
