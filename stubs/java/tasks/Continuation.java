// Stand-in for com.google.android.gms.tasks.Continuation.
package tasks;

public interface Continuation { Object onComplete(Task task); }
