/*
 * Adapts three callback shapes around one owner object. apply() decodes a blob from the cursor's
 * current row, get() runs a worker, and then() copies a Task's outcome into a
 * TaskCompletionSource.
 */
package app.runnables;

import android.database.Cursor;

import java.util.Objects;

import local.BlobDecoder;
import persistence.Worker;
import sync.SyncGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import transform.Mapper;

/**
 * What owner holds depends on the entry point: a BlobDecoder for apply(), a Worker for get(), and
 * a TaskCompletionSource for then().
 */
public final class TaskCompleter implements SyncGuard.CriticalSection, Continuation, Mapper {
    public final Object owner;

    public TaskCompleter(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object obj) {
        var decoder = (BlobDecoder) owner;
        var c = (Cursor) obj;
        Objects.requireNonNull(decoder);
        // Column 0 holds the blob and column 1 the int, read from the current row without moving
        // the cursor.
        return decoder.decode(c.getBlob(0), c.getInt(1));
    }

    @Override
    public Object get() {
        return ((Worker) owner).execute();
    }

    @Override
    public Object then(Task task) {
        var callback = (TaskCompletionSource) owner;
        if (task.isSuccessful()) {
            // The result is forwarded as is, including null.
            callback.setResult(task.getResult());
        } else {
            Exception e = task.getException();
            // A failed task must carry an exception; if it is null, requireNonNull throws
            // NullPointerException here instead of completing the source.
            Objects.requireNonNull(e);
            callback.setException(e);
        }
        return null;
    }
}
