// Stand-in for Firebase Remote Config's ConfigCacheClient: cached task and file storage.
package config;

public class ConfigCache {
    public tasks.TaskImpl cachedTask;
    public ConfigStorage storage;
}
