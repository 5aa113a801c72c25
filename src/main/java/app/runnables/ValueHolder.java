/*
 * Holds one TaskCallback reference that callers read and assign directly.
 */
package app.runnables;

import callbacks.TaskCallback;

public final class ValueHolder {
    public TaskCallback store;
}
