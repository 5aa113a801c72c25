// Stand-in for com.google.android.gms.tasks.Task: one result or exception, handed to the
// listeners on the main thread once the work (run on a background thread by call) ends.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class Task {
    private Object result;
    private Exception exception;
    private boolean complete;
    private final List<TaskCompleteListener> listeners = new ArrayList<>();

    /** Runs work on a new thread; its result or exception completes the task. */
    public static Task call(Callable<?> work) {
        Task task = new Task();
        new Thread(() -> {
            try {
                task.finish(work.call(), null);
            } catch (Exception e) {
                task.finish(null, e);
            }
        }).start();
        return task;
    }

    private void finish(Object value, Exception e) {
        new Handler(Looper.getMainLooper()).post(() -> {
            complete(value, e);
            for (TaskCompleteListener l : listeners) l.onComplete(this);
            listeners.clear();
        });
    }

    void complete(Object value, Exception e) {
        result = value;
        exception = e;
        complete = true;
    }

    public boolean isSuccessful() { return complete && exception == null; }

    public Object getResult() { return result; }

    public Exception getException() { return exception; }

    public Task addOnCompleteListener(TaskCompleteListener l) {
        if (complete) l.onComplete(this); else listeners.add(l);
        return this;
    }

    public Task addOnSuccessListener(TaskSuccessListener l) {
        return addOnCompleteListener(t -> { if (t.isSuccessful()) l.onSuccess(t.getResult()); });
    }

    public Task addOnFailureListener(TaskFailureListener l) {
        return addOnCompleteListener(t -> { if (t.exception != null) l.onFailure(t.exception); });
    }
}
