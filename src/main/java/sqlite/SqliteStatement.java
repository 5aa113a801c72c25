/*
 * A bindable compiled statement run as an insert or update/delete.
 */
package sqlite;

public interface SqliteStatement extends SqliteProgram {

    long executeInsert();

    int executeUpdateDelete();
}
