package app.serve;

import java.util.function.Function;

import ads.AdPrefs;
import prefs.AdPreferenceStore;

/**
 * Reads the ad serve type (adServeType), e.g. round_robin.
 */
public final class ServeTypeMapper implements Function<AdPreferenceStore, Object> {
    public static final ServeTypeMapper VALUE = new ServeTypeMapper(AdPrefs.adServeType);

    public final AdPreferenceStore.Key<?> key;

    public ServeTypeMapper(AdPreferenceStore.Key<?> key) {
        this.key = key;
    }

    @Override
    public Object apply(AdPreferenceStore store) {
        return store.get(key);
    }
}
