package app.runnables;

import java.util.function.Function;

import ads.AdPrefs;
import prefs.AdPreferenceStore;

/**
 * Reads the ad network preference, or whether interstitials load at show time (isOnDemand).
 */
public final class NetworkPrefMapper implements Function<AdPreferenceStore, Object> {
    public static final NetworkPrefMapper NETWORK_VALUE = new NetworkPrefMapper(AdPrefs.adNetworkPref);
    public static final NetworkPrefMapper REWARD_VALUE = new NetworkPrefMapper(AdPrefs.isOnDemand);

    public final AdPreferenceStore.Key<?> key;

    public NetworkPrefMapper(AdPreferenceStore.Key<?> key) {
        this.key = key;
    }

    @Override
    public Object apply(AdPreferenceStore store) {
        return store.get(key);
    }
}
