// Stand-in for Firebase transport's SchemaManager (an SQLiteOpenHelper): the writable database.
package persistence;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseHelper {
    SQLiteDatabase getWritableDatabase();
}
