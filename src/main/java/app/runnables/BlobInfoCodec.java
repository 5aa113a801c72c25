/*
 * Bundles three unrelated callbacks in one class. apply() picks a branch by kind to return either
 * a database path or one of two ad preferences. readJson() parses one JSON object into a
 * BinaryImage, and getAppName() casts its argument to Context and passes it to
 * FirebaseCommonRegistrar.a. The five constants are shared instances that differ only in kind, for
 * use where a function object is expected.
 */
package app.runnables;

import android.content.Context;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.util.Objects;

import ads.AdPrefs;
import java.util.function.Function;
import parsing.JsonTransform;
import prefs.AdPreferenceStore;
import report.BinaryImage;
import report.CrashReport;
import sqlite.SqliteDatabase;
import versions.LibraryVersions;

public final class BlobInfoCodec implements LibraryVersions.Extractor, JsonTransform.ResultTransformer, Function {
    public static final BlobInfoCodec NAME_FIELD = new BlobInfoCodec(0);
    public static final BlobInfoCodec SIZE_FIELD = new BlobInfoCodec(1);
    public static final BlobInfoCodec UUID_FIELD = new BlobInfoCodec(2);
    public static final BlobInfoCodec ADDRESS_FIELD = new BlobInfoCodec(3);
    public static final BlobInfoCodec AD_BUTTON_BG_COLOR = new BlobInfoCodec(4);
    // Selects which branch apply() runs.
    public final int kind;

    public BlobInfoCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        // Only kinds 0 and 3 have their own branch. Every other kind, including 1, 2 and 4, falls
        // to the default and reads adBtnBgColor.
        switch (kind) {
            case 0 -> {
                var db = (SqliteDatabase) obj;
                return db.getPath();
            }
            case 3 -> {
                var pref = (AdPreferenceStore) obj;
                return pref.get(AdPrefs.isBackPressMerge);
            }
            default -> {
                var pref = (AdPreferenceStore) obj;
                return pref.get(AdPrefs.adBtnBgColor);
            }
        }
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        var builder = new BinaryImage.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.nextName()) {
                // The name must be present as a value: if nextString yields null, requireNonNull
                // throws NullPointerException with the message "Null name".
                case "name" -> builder.name = Objects.requireNonNull(
                        jsonReader.nextString(),
                        "Null name"
                );
                case "size" -> builder.size = jsonReader.nextLong();
                // The uuid arrives as unwrapped Base64; the decoded bytes become a String using
                // CrashReport.CHARSET.
                case "uuid" ->
                        builder.uuid = new String(Base64.decode(jsonReader.nextString(), Base64.NO_WRAP), CrashReport.CHARSET);
                case "baseAddress" -> builder.baseAddress = jsonReader.nextLong();
                // Unknown keys have their value skipped so the reader stays positioned on the next
                // name.
                default -> jsonReader.skipValue();
            }
        }
        // Fields absent from the object are left as a fresh Builder has them when build() runs.
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public String getAppName(Object context) {
        return FirebaseCommonRegistrar.a((Context) context);
    }
}
