package callbacks;

import ads.DismissListener;

/**
 * Tells the listener, if any, that the app-open ad step is over.
 */
public final class DismissRunnable implements Runnable {
    public final DismissListener listener;
    public final int kind;

    public DismissRunnable(DismissListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (listener != null) listener.onDismiss();
    }
}
