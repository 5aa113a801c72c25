// Stand-in for com.google.android.gms.tasks.OnFailureListener.
package tasks;

public interface TaskFailureListener {
    void onFailure(Exception exc);
}
