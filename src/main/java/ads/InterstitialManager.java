/*
 * Loads an interstitial and shows it in one step, keeping the loader dialog up from the request
 * until the show or the give-up. The result is stored in interstitialAd with
 * InterstitialManagerCallback attached, and LoadedInterstitialShowRunnable is posted 500 ms later.
 * Failures go from the preferred unit to the other unit, then to InterstitialAdLoader. Every dead
 * end closes the dialog and releases the listener through clearListener.
 */
package ads;

import prefs.AdPreferenceStore;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialManager {
    public static InterstitialManager instance;
    public m6.a_2 interstitialAd = null;
    public boolean autoShow = true;
    public AdCallback listener;

    /**
     * Checks for no loading flag or held ad, so each call sends a new request. fallback picks the
     * preferred unit and allows the one back-fill retry; retry allows the hand-off to
     * InterstitialAdLoader.
     */
    public final void loadAndShow(final Context context, final AdCallback listener, boolean autoShow, final boolean fallback, final boolean retry) {
        this.autoShow = autoShow;
        this.listener = listener;
        LoaderDialog.getInstance().show(context);
        int priority = AdPrefs.getInt(context, AdPrefs.intPriority);
        AdPreferenceStore.Key<String> loadId = priority == 0 ? AdPrefs.intId0 : AdPrefs.intId1;
        AdPreferenceStore.Key<String> backId = fallback ? loadId : (priority == 0 ? AdPrefs.intId1 : AdPrefs.intId0);
        String adUnitId = AdPrefs.getString(context, backId);
        // Captured so that the retry calls reuse the caller's choice.
        final boolean show = autoShow;
        m6.a_2.a(context, adUnitId, new c6.e_2(new c6.e_2.a_2()), new m6.b_2() {
            @Override
            public final void Q(Object obj) {
                m6.a_2 ad = (m6.a_2) obj;
                interstitialAd = ad;
                ad.b(new InterstitialManagerCallback(InterstitialManager.this, context));
                // Any exception while posting closes the dialog and releases the listener, so the
                // caller is not left waiting.
                try {
                    if (interstitialAd != null)
                        (new Handler(Looper.getMainLooper())).postDelayed(new LoadedInterstitialShowRunnable(InterstitialManager.this, context), 500L);
                    else {
                        LoaderDialog.getInstance().dismiss();
                        clearListener();
                    }
                } catch (Exception ignored) {
                    LoaderDialog.getInstance().dismiss();
                    clearListener();
                }
            }

            @Override
            public final void O(c6.j_2 adError) {
                if (AdPrefs.getBoolean(context, AdPrefs.isIntBackFill) && fallback)
                    loadAndShow(context, listener, show, false, retry);
                else if (AdPrefs.isBothNetworks(context) && retry) {
                    // Created here if it does not exist yet; it is given fallback false.
                    if (InterstitialAdLoader.instance == null)
                        InterstitialAdLoader.instance = new InterstitialAdLoader();
                    InterstitialAdLoader.instance.loadInterstitial(context, listener, show, false);
                } else {
                    LoaderDialog.getInstance().dismiss();
                    clearListener();
                }
            }
        });
    }

    public static InterstitialManager getInstance() {
        if (instance == null) instance = new InterstitialManager();
        return instance;
    }

    /**
     * Same once-only release as AdManager.cancelListener: onAdLoaded is called, then the field is
     * cleared.
     */
    public final void clearListener() {
        AdCallback listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
            this.listener = null;
        }
    }
}
