/*
 * Couples SQL text with a way to bind its arguments.
 */
package sqlite;

public interface SqliteQuery {
    void bindTo(SqliteProgram stbl);

    String getSql();
}
