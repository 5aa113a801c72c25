package app.toggles;

import java.util.function.Function;

import ads.AdPrefs;
import prefs.AdPreferenceStore;

/**
 * Reads whether app-open ads are enabled (appOpenEnabled).
 */
public final class AppOpenFlagMapper implements Function<AdPreferenceStore, Object> {
    public static final AppOpenFlagMapper ENABLED = new AppOpenFlagMapper(AdPrefs.appOpenEnabled);

    public final AdPreferenceStore.Key<?> key;

    public AppOpenFlagMapper(AdPreferenceStore.Key<?> key) {
        this.key = key;
    }

    @Override
    public Object apply(AdPreferenceStore store) {
        return store.get(key);
    }
}
