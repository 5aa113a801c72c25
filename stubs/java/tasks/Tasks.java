// Stand-in for com.google.android.gms.tasks.Tasks: completed tasks.
package tasks;

public final class Tasks {
    public static Task forResult(Object result) { return new TaskImpl(result, null); }

    public static Task forException(Exception e) { return new TaskImpl(null, e); }
}
