/*
 * Serves three callbacks. apply() empties the dropped-event log and sets the last metrics upload
 * time from the store's clock. then(Object) ignores its response and returns an already completed
 * Task holding owner. then(Task) finishes activating fetched config values: it clears the fetched
 * cache and its file, replaces the experiments from the activated container, and reports whether
 * the task succeeded.
 */
package app.runnables;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

import abt.AbtException;
import config.ConfigCache;
import config.ConfigContainer;
import config.ConfigStorage;
import persistence.EventStore;
import remoteconfig.RemoteConfig;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The owner field is cast differently per entry point: EventStore in apply(), the config in
 * then(Object), RemoteConfig in then(Task).
 */
public final class RemoteConfigActivator implements EventStore.Function, Continuation, SuccessContinuation {
    /**
     * Its type is checked only by the cast in whichever method runs, so a wrong owner fails at
     * call time rather than at construction.
     */
    public final Object owner;

    public RemoteConfigActivator(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object obj) {
        var configHolder = (EventStore) owner;
        var db = (SQLiteDatabase) obj;
        Objects.requireNonNull(configHolder);
        // Every dropped-event row is deleted, then the upload time is written; the clock's value
        // is concatenated into the SQL text as a number.
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                + configHolder.clock.getTime()).execute();
        return null;
    }

    @Override
    public Task then(Object obj) {
        var config = (com.google.firebase.remoteconfig.internal.a_2.a_3) owner;
        var response = (ConfigContainer) obj;
        // The returned Task is already complete, so a chained step runs without waiting.
        return Tasks.forResult(config);
    }

    @Override
    public Object then(Task task) {
        var updater = (RemoteConfig) owner;
        Objects.requireNonNull(updater);
        boolean result = false;
        // A failed task leaves the cache and file untouched and yields false.
        if (task.isSuccessful()) {
            // Once the fetched values are active, the fetched cache and its file are cleared.
            ConfigCache cacheLock = updater.fetchedConfigs;
            synchronized (cacheLock) {
                // The cached task is replaced, under the cache's lock, by one already completed
                // with null.
                cacheLock.cachedTask = Tasks.forResult(null);
            }
            ConfigStorage fileLock = cacheLock.storage;
            // The file is deleted while holding the storage object's lock.
            synchronized (fileLock) {
                fileLock.context.deleteFile(fileLock.fileName);
            }
            // A null result is logged, but the method still returns true because the task itself
            // succeeded.
            if (task.getResult() != null) {
                JSONArray experiments = ((ConfigContainer) task.getResult()).abtExperiments;
                // Experiments are replaced only when a handler is set. Parse errors are logged as
                // errors and handler failures as warnings; neither is rethrown.
                if (updater.experimentsHandler != null) {
                    try {
                        List<Map<String, String>> list = RemoteConfig.toExperimentList(experiments);
                        updater.experimentsHandler.replaceAllExperiments(list);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException ex) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", ex);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            // True whenever the task succeeded, whatever happened to the experiment update.
            result = true;
        }
        return result;
    }
}
