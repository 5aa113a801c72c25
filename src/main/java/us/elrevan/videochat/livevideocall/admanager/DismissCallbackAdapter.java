package us.elrevan.videochat.livevideocall.admanager;

import ads.AdCallback;
import ads.DismissListener;

/**
 * Adapts AdCallback to DismissListener: onAdLoaded (the ad is closed or none came) forwards to
 * onDismiss, a null listener is ignored, and onAdShown and onAdFailed do nothing.
 */
public final class DismissCallbackAdapter implements AdCallback {
    public final DismissListener listener;

    public DismissCallbackAdapter(DismissListener dismissListener) {
        listener = dismissListener;
    }

    @Override
    public final void onAdLoaded() {
        DismissListener dismissListener = listener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public final void onAdShown() {
        // Method body intentionally left empty
    }

    @Override
    public final void onAdFailed() {
    }
}
