// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig: fetched configs and the
// experiments handler.
package remoteconfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import abt.AbtException;
import config.ConfigCache;

public class RemoteConfig {
    public ConfigCache fetchedConfigs;
    public ExperimentsHandler experimentsHandler;

    public static List<Map<String, String>> toExperimentList(JSONArray array) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, o.getString(key));
            }
            list.add(map);
        }
        return list;
    }

    // Stand-in for com.google.firebase.abt.FirebaseABTesting.
    public interface ExperimentsHandler { void replaceAllExperiments(List<Map<String, String>> list) throws AbtException; }
}
