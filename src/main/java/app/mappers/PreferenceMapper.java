/*
 * Gives two AdPrefs keys local names for reads from the preference store.
 */
package app.mappers;

import ads.AdPrefs;
import prefs.AdPreferenceStore;

/**
 * Reads one stored setting: the native refresh time in seconds, or the ad button text colour.
 */
public final class PreferenceMapper {
    /**
     * This is the same key object as AdPrefs.nativeAdRefreshTime, so reads through either name
     * agree.
     */
    public static final AdPreferenceStore.Key<Integer> SPLASH_TIME = AdPrefs.nativeAdRefreshTime;
    public static final AdPreferenceStore.Key<String> BUTTON_TEXT_COLOR = AdPrefs.adBtnTxtColor;
}
