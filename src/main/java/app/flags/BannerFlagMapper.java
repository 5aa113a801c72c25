package app.flags;

import java.util.function.Function;

import ads.AdPrefs;
import prefs.AdPreferenceStore;

/**
 * Reads whether native ads are preloaded (isNativePreload).
 */
public final class BannerFlagMapper implements Function<AdPreferenceStore, Object> {
    public static final BannerFlagMapper ENABLED = new BannerFlagMapper(AdPrefs.isNativePreload);

    public final AdPreferenceStore.Key<?> key;

    public BannerFlagMapper(AdPreferenceStore.Key<?> key) {
        this.key = key;
    }

    @Override
    public Object apply(AdPreferenceStore store) {
        return store.get(key);
    }
}
