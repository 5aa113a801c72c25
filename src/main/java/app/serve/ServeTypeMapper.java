/*
 * Gives the adServeType key a local name for String reads from the store.
 */
package app.serve;

import ads.AdPrefs;
import prefs.AdPreferenceStore;

/**
 * Reads the ad serve type (adServeType), e.g. round_robin.
 */
public final class ServeTypeMapper {
    public static final AdPreferenceStore.Key<String> VALUE = AdPrefs.adServeType;
}
