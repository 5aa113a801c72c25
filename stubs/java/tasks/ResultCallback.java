// Stand-in for com.google.android.gms.tasks.TaskCompletionSource: setResult / setException.
package tasks;

public interface ResultCallback {
    void setResult(Object result);

    void setException(Exception e);
}
