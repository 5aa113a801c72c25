package app.runnables;

import callbacks.TaskCallback;
import sqlite.SqliteStatement;

/**
 * Carries a TaskCallback in the public, mutable store field.
 */
public final class ValueHolder implements SqliteStatement {
    public TaskCallback store;
}
