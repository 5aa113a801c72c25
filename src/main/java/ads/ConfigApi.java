/*
 * Declares a GET of "{packageName}.json" that returns a Call of AdConfig.
 */
package ads;

import app.model.AdConfig;

public interface ConfigApi {
    @retrofit2.http.GET("{packageName}.json")
    retrofit2.Call<AdConfig> fetchConfig(@retrofit2.http.Path("packageName") String packageName);
}
