/*
 * Gives the appOpenEnabled Boolean key a local name for store reads.
 */
package app.toggles;

import ads.AdPrefs;
import prefs.AdPreferenceStore;

/**
 * Reads whether app-open ads are enabled (appOpenEnabled).
 */
public final class AppOpenFlagMapper {
    public static final AdPreferenceStore.Key<Boolean> ENABLED = AdPrefs.appOpenEnabled;
}
