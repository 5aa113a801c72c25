package us.elrevan.videochat.livevideocall.admanager;

import ads.AdCallback;
import ads.DismissListener;

/**
 * Adapts AdCallback to DismissListener: a close forwards to onDismiss, a null listener is ignored,
 * and onAdShown does nothing.
 */
public final class DismissCallbackAdapter implements AdCallback {
    public final DismissListener listener;

    public DismissCallbackAdapter(DismissListener dismissListener) {
        listener = dismissListener;
    }

    @Override
    public final void onAdClosed() {
        DismissListener dismissListener = listener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public final void onAdShown() {
        // Method body intentionally left empty
    }
}
