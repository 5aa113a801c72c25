/*
 * Maps a preference store to whatever it holds under the key given at construction.
 */
package app.loaders;

import java.util.function.Function;

import ads.AdPrefs;
import prefs.AdPreferenceStore;

/**
 * Reads the Integer stored under one key.
 */
public final class IntPreferenceMapper implements Function<AdPreferenceStore, Object> {

    public final AdPreferenceStore.Key<?> key;

    public IntPreferenceMapper(AdPreferenceStore.Key<?> key) {
        this.key = key;
    }

    @Override
    public Object apply(AdPreferenceStore store) {
        // Returns exactly what store.get gives for the key, typed as Object.
        return store.get(key);
    }
}
