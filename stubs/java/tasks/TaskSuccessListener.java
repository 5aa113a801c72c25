// Stand-in for com.google.android.gms.tasks.OnSuccessListener.
package tasks;

public interface TaskSuccessListener {
    void onSuccess(Object result);
}
