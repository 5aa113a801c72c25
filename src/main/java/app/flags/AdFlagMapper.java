package app.flags;

import java.util.function.Function;

import ads.AdPrefs;
import prefs.AdPreferenceStore;

/**
 * Reads whether a shown AdMob native ad is refreshed (isNativeAdRefresh).
 */
public final class AdFlagMapper implements Function<AdPreferenceStore, Object> {
    public static final AdFlagMapper ENABLED = new AdFlagMapper(AdPrefs.isNativeAdRefresh);

    public final AdPreferenceStore.Key<?> key;

    public AdFlagMapper(AdPreferenceStore.Key<?> key) {
        this.key = key;
    }

    @Override
    public Object apply(AdPreferenceStore store) {
        return store.get(key);
    }
}
