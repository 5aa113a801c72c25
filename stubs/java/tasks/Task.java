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
                task.setResult(work.call());
            } catch (Exception e) {
                task.setException(e);
            }
        }).start();
        return task;
    }

    public void setResult(Object value) { finish(value, null); }

    public void setException(Exception e) { finish(null, e); }

    private void finish(Object value, Exception e) {
        new Handler(Looper.getMainLooper()).post(() -> {
            result = value;
            exception = e;
            complete = true;
            for (TaskCompleteListener l : listeners) l.onComplete(this);
            listeners.clear();
        });
    }

    public boolean isComplete() { return complete; }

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
