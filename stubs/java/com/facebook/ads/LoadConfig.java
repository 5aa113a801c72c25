// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): plain, no network; every load answers "no fill".
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * What loadAd is given: the listener, which hears "no fill" on the main thread.
 */
public class LoadConfig {
    public AdListener listener;

    void noFill(Ad ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(ad, AdError.NO_FILL);
        });
    }

    public static final class Builder<C extends LoadConfig> {
        final C config;

        Builder(C config) {
            this.config = config;
        }

        public Builder<C> withAdListener(AdListener listener) {
            config.listener = listener;
            return this;
        }

        public C build() {
            return config;
        }
    }
}
