/*
 * Exposes the isNativeAdRefresh preference key under the name ENABLED for callers.
 */
package app.flags;

import ads.AdPrefs;
import prefs.AdPreferenceStore;

/**
 * Reads whether a shown AdMob native ad is refreshed (isNativeAdRefresh).
 */
public final class AdFlagMapper {
    public static final AdPreferenceStore.Key<Boolean> ENABLED = AdPrefs.isNativeAdRefresh;
}
