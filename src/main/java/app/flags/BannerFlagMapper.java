/*
 * Exposes the isNativePreload preference key under the name ENABLED for callers.
 */
package app.flags;

import ads.AdPrefs;
import prefs.AdPreferenceStore;

/**
 * Reads whether native ads are preloaded (isNativePreload).
 */
public final class BannerFlagMapper {
    public static final AdPreferenceStore.Key<Boolean> ENABLED = AdPrefs.isNativePreload;
}
