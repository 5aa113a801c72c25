// Stand-in for Firebase Remote Config's ConfigCacheClient: cached task and file storage.
package config;

public class ConfigCache {
    public com.google.android.gms.tasks.Task cachedTask;
    public ConfigStorage storage;
}
