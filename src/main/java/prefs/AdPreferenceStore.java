/*
 * Reads and writes the ad settings through typed keys and mapper functions: read applies a mapper
 * to the store, and a Key is itself such a mapper. Writes are lazy: updateDataAsync returns an
 * Update, and only its subscribe call builds the Editor, rewrites the file and reports back.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * The store of ad settings: one SharedPreferences file, "ads_pref". Each key is typed by the value
 * it holds; reads go through mapper functions, and a write replaces the whole file with an editor's
 * values.
 */
public final class AdPreferenceStore {

    /**
     * A key is also the mapper that reads its own value from the store.
     */
    public static final class Key<T> implements Function<AdPreferenceStore, Object> {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public Object apply(AdPreferenceStore store) {
            // Delegates to get, so read(key) returns the same value as get(key).
            return store.get(this);
        }
    }

    /**
     * Values a mapper writes; a null value removes the key.
     */
    public static final class Editor {
        public final Map<String, Object> values;

        public Editor(Map<String, Object> values) {
            this.values = values;
        }

        public <T> void set(Key<T> key, T value) {
            // Null cannot be stored, so it means delete; the map given to the constructor is
            // changed in place.
            if (value == null) values.remove(key.name);
            else values.put(key.name, value);
        }
    }

    /**
     * A pending write: nothing is saved until subscribe runs it.
     */
    public interface Update {
        void subscribe(Consumer<Object> onSaved);
    }

    public final SharedPreferences prefs;

    public AdPreferenceStore(Context context) {
        prefs = context.getSharedPreferences("ads_pref", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        // Takes a fresh getAll snapshot on every call. A missing key gives null, and a stored
        // value of another type throws ClassCastException only where the caller uses it as T.
        return (T) prefs.getAll().get(key.name);
    }

    public Map<String, ?> asMap() {
        return prefs.getAll();
    }

    public Object read(Function mapper) {
        return mapper.apply(this);
    }

    /**
     * The mapper builds an Editor from this store; its values replace the stored ones, then the
     * store is handed to onSaved.
     */
    public Update updateDataAsync(Function mapper) {
        return onSaved -> {
            // The mapper must return an Editor, or this cast throws before anything is written.
            Editor editor = (Editor) mapper.apply(this);
            // clear runs first, so any key absent from the editor's values is deleted from the
            // file.
            SharedPreferences.Editor out = prefs.edit().clear();
            for (Map.Entry<String, Object> e : editor.values.entrySet()) {
                Object v = e.getValue();
                // Boolean, Integer, Long and Float keep their type; anything else is stored as its
                // String.valueOf text, so 2.5d comes back as the string "2.5".
                if (v instanceof Boolean) out.putBoolean(e.getKey(), (Boolean) v);
                else if (v instanceof Integer) out.putInt(e.getKey(), (Integer) v);
                else if (v instanceof Long) out.putLong(e.getKey(), (Long) v);
                else if (v instanceof Float) out.putFloat(e.getKey(), (Float) v);
                else out.putString(e.getKey(), String.valueOf(v));
            }
            // commit writes synchronously on the thread that calls subscribe, so onSaved sees the
            // new values.
            out.commit();
            onSaved.accept(this);
        };
    }
}
