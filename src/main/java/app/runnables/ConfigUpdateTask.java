/*
 * Pairs an owner object with a kind so one instance can serve several callback interfaces; the
 * type owner must have depends on the method and kind used. getDatabase() and restoreState() cast
 * owner and forward to it. apply() chooses by kind: it runs owner as SQL on the given database,
 * reports each cursor row as a dropped event, loads a blob from the cursor's current row, or reads
 * the preference whose key is owner.
 */
package app.runnables;

import android.database.Cursor;
import android.os.Bundle;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.Objects;

import lifecycle.StateListener;
import local.BlobLoader;
import java.util.function.Function;
import persistence.DatabaseHelper;
import persistence.EventStore;
import prefs.AdPreferenceStore;
import sqlite.SqliteDatabase;
import state.StateForwarder;
import transform.Mapper;

public final class ConfigUpdateTask implements EventStore.Producer, EventStore.Function, StateListener, Mapper, Function {
    // Selects which branch apply() runs.
    public final int kind;
    public final Object owner;

    public ConfigUpdateTask(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object getDatabase() {
        return ((DatabaseHelper) owner).getWritableDatabase();
    }

    @Override
    public void restoreState(Bundle bundle) {
        ((StateForwarder) owner).delegate.restoreState(bundle);
    }

    @Override
    public Object apply(Object obj) {
        // The casts in each branch assume owner and obj match the kind; a mismatch fails with
        // ClassCastException.
        switch (kind) {
            case 0 -> {
                var sql = (String) owner;
                var db = (SqliteDatabase) obj;
                db.execSql(sql);
                return null;
            }
            case 2 -> {
                var configHolder = (EventStore) owner;
                var c = (Cursor) obj;
                Objects.requireNonNull(configHolder);
                // moveToNext starts before the first row, so every row is visited. Column 0 is the
                // id and column 1 the message, each recorded with reason MESSAGE_TOO_OLD.
                while (c.moveToNext()) {
                    int id = c.getInt(0);
                    String message = c.getString(1);
                    configHolder.recordDropped(id, LogEventDropped.Reason.MESSAGE_TOO_OLD, message);
                }
                return null;
            }
            case 5 -> {
                var loader = (BlobLoader) owner;
                var c = (Cursor) obj;
                Objects.requireNonNull(loader);
                // Reads only the row the cursor is already on; the caller must position it first.
                return loader.load(c.getInt(0), c.getBlob(1));
            }
            default -> {
                var key = (AdPreferenceStore.Key) owner;
                var pref = (AdPreferenceStore) obj;
                // The stored value must be a String, otherwise the cast throws ClassCastException.
                return (String) pref.get(key);
            }
        }
    }
}
