/*
 * Declares a closeable database handle offering transaction control, state checks, statement
 * compilation, queries from a SqliteQuery or raw SQL, attached-database listing, and execution of
 * SQL with bind arguments.
 */
package sqlite;

import android.database.Cursor;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SqliteDatabase extends Closeable {

    boolean inTransaction();

    boolean isReadOnly();

    boolean isOpen();

    boolean isWriteAheadEnabled();

    void beginTransaction();

    void setTransactionSuccessful();

    void execSql(String sql);

    void endTransaction();

    SqliteStatement compileStatement(String sql);

    void beginTransactionNonExclusive();

    Cursor query(SqliteQuery query);

    Cursor queryRaw(String sql);

    List<Pair<String, String>> getAttachedDbs();

    String getPath();

    void executeWithArgs(String sql, Object[] bindArgs);
}
