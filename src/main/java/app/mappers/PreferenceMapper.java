package app.mappers;

import java.util.function.Function;

import ads.AdPrefs;
import prefs.AdPreferenceStore;

/**
 * Reads one stored setting: the native refresh time in seconds, or the ad button text colour.
 */
public final class PreferenceMapper implements Function<AdPreferenceStore, Object> {
    public static final PreferenceMapper SPLASH_TIME = new PreferenceMapper(AdPrefs.nativeAdRefreshTime);
    public static final PreferenceMapper BUTTON_TEXT_COLOR = new PreferenceMapper(AdPrefs.adBtnTxtColor);

    public final AdPreferenceStore.Key<?> key;

    public PreferenceMapper(AdPreferenceStore.Key<?> key) {
        this.key = key;
    }

    @Override
    public Object apply(AdPreferenceStore store) {
        return store.get(key);
    }
}
