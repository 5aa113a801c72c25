// Stand-in for com.google.android.gms.tasks.zzw, the Task that Tasks makes: already complete.
package tasks;

public class TaskImpl extends Task {
    TaskImpl(Object value, Exception error) { complete(value, error); }
}
