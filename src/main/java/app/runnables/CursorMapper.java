/*
 * Maps a database, cursor or preference store to one value chosen by kind. Separately, as an event
 * listener, it calls handle() on the first argument. The constants cover kinds 1 to 5; kind 0,
 * which returns whether write-ahead logging is on, is reachable only through the constructor.
 */
package app.runnables;

import android.database.Cursor;

import ads.AdPrefs;
import events.Event;
import events.EventBus;
import java.util.function.Function;
import persistence.EventStore;
import prefs.AdPreferenceStore;
import sqlite.SqliteDatabase;
import transform.Mapper;

public final class CursorMapper implements EventStore.Function, Mapper, EventBus.Listener, Function {
    public static final CursorMapper NEXT_ID = new CursorMapper(1);
    public static final CursorMapper LONG_VALUE = new CursorMapper(2);
    public static final CursorMapper INTEGER_VALUE = new CursorMapper(3);
    public static final CursorMapper AD_ENABLED = new CursorMapper(4);
    public static final CursorMapper NATIVE_PREF = new CursorMapper(5);
    // Selects which branch apply() runs.
    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 3 and 5 share the default branch and both read nativePref.
        switch (kind) {
            case 0 -> {
                var db = (SqliteDatabase) obj;
                return db.isWriteAheadEnabled();
            }
            case 1 -> {
                var c = (Cursor) obj;
                // Advances first, so an empty cursor gives null; a first row whose column 0 holds
                // 42 gives 42L.
                return !c.moveToNext() ? null : Long.valueOf(c.getLong(0));
            }
            case 2 -> {
                // Reads the current row without moving the cursor, unlike kind 1.
                return ((Cursor) obj).getLong(0);
            }
            case 4 -> {
                var pref = (AdPreferenceStore) obj;
                return pref.get(AdPrefs.isAdEnabled);
            }
            default -> {
                var pref = (AdPreferenceStore) obj;
                return pref.get(AdPrefs.nativePref);
            }
        }
    }

    /**
     * The second argument is ignored.
     */
    @Override
    public void accept(Object target, Object other) {
        ((Event) target).handle();
    }
}
