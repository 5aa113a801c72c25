package ads;

import app.model.AdConfig;

public interface ConfigApi {
    /**
     * The path is the package name plus ".json", e.g. "a.b" → "a.b.json".
     */
    @og.f_2("{packageName}.json")
    mg.b_2<AdConfig> fetchConfig(@og.s_2("packageName") String packageName);
}
