// Stand-in for a library load callback (onSuccess / onError).
package ads;

public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Throwable error);
}
