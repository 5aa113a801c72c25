/*
 * Gives two AdPrefs keys local names: the ad network as a String and the on-demand flag as a
 * Boolean.
 */
package app.runnables;

import ads.AdPrefs;
import prefs.AdPreferenceStore;

/**
 * Reads the ad network preference, or whether interstitials load at show time (isOnDemand).
 */
public final class NetworkPrefMapper {
    public static final AdPreferenceStore.Key<String> NETWORK_VALUE = AdPrefs.adNetworkPref;
    public static final AdPreferenceStore.Key<Boolean> REWARD_VALUE = AdPrefs.isOnDemand;
}
