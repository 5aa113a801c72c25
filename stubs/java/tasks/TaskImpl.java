// Stand-in for com.google.android.gms.tasks.zzw, the Task that Tasks makes: already complete.
package tasks;

public class TaskImpl extends Task {
    private final Object value;
    private final Exception error;

    TaskImpl(Object value, Exception error) { this.value = value; this.error = error; }

    @Override public boolean isComplete() { return true; }

    @Override public boolean isSuccessful() { return error == null; }

    @Override public Object getResult() { return value; }

    @Override public Exception getException() { return error; }

    @Override public Task addOnCompleteListener(TaskCompleteListener l) { l.onComplete(this); return this; }
}
