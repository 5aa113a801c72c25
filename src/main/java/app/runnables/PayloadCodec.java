/*
 * Groups unrelated callbacks, picked by interface or by kind. apply() can list the transport
 * contexts that have events, serialize a CrashReport to UTF-8 JSON bytes, read a long from a
 * cursor, or read the skipClick preference. readJson() turns one JSON object into a FileEntry, and
 * then() unwraps a Task whose result is a ValueResult.
 */
package app.runnables;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.nio.charset.Charset;

import ads.AdPrefs;
import java.util.function.Function;
import parsing.JsonTransform;
import persistence.EventStore;
import persistence.ContextRowReader;
import prefs.AdPreferenceStore;
import report.CrashReport;
import report.FileEntry;
import results.ValueResult;
import serialization.ReportSerializer;
import sqlite.SqliteDatabase;
import transform.Mapper;
import transform.Sink;

public final class PayloadCodec implements EventStore.Function, JsonTransform.ResultTransformer, Transformer, Continuation, Sink, Mapper, Function {
    public static final PayloadCodec FIRST_QUERY = new PayloadCodec(0);
    public static final PayloadCodec LIST_QUERY = new PayloadCodec(1);
    public static final PayloadCodec BLOB_QUERY = new PayloadCodec(2);
    public static final PayloadCodec DECODE_BLOB = new PayloadCodec(3);
    public static final PayloadCodec BYTES_ENCODE = new PayloadCodec(4);
    public static final PayloadCodec CURSOR_LONG = new PayloadCodec(5);
    public static final PayloadCodec DEFAULT_INT = new PayloadCodec(6);
    public static final PayloadCodec DEFAULT_BYTES = new PayloadCodec(7);
    // Selects which branch apply() runs.
    public final int kind;

    public PayloadCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        // On success it returns a new completed Task holding the ValueResult's inner value. On
        // failure the original exception is passed on, so downstream callers see the same error.
        return task.isSuccessful() ? Tasks.forResult(((ValueResult) task.getResult()).getValue()) : Tasks.forException(task.getException());
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 2, 4, 5 and 7 have no branch of their own and reach the default skipClick read.
        // Kind 0 returns null without touching the database.
        switch (kind) {
            case 0 -> {
                var db = (SqliteDatabase) obj;
                return null;
            }
            case 1 -> {
                var db = (SQLiteDatabase) obj;
                // The join keeps only contexts referenced by at least one event, and distinct
                // collapses the repeats a context with many events would produce. The empty
                // argument array matches the query's lack of placeholders.
                return EventStore.withCursor(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), ContextRowReader.INSTANCE);
            }
            case 3 -> {
                var logResponse = (CrashReport) obj;
                // The JSON text is encoded as UTF-8, looked up by charset name on each call.
                return ReportSerializer.JSON.encode(logResponse).getBytes(Charset.forName("UTF-8"));
            }
            case 6 -> {
                var c = (Cursor) obj;
                // Column 0 of the current row; the cursor is not advanced.
                return c.getLong(0);
            }
            default -> {
                var pref = (AdPreferenceStore) obj;
                return pref.get(AdPrefs.skipClick);
            }
        }
    }

    @Override
    public void accept(Object obj) {
        var value = (String) obj;
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        var builder = new FileEntry.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.nextName()) {
                case "filename" -> builder.setFilename(jsonReader.nextString());
                // The contents arrive as unwrapped Base64 and are stored as the decoded raw bytes.
                case "contents" ->
                        builder.setContents(Base64.decode(jsonReader.nextString(), Base64.NO_WRAP));
                // Any other key's value is skipped so parsing continues at the next name.
                default -> jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
