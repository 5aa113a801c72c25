package app.runnables;

import java.io.IOException;

/**
 * Kind 0 only triggers the session. Any other kind delivers a result to the retrofit2.Callback.
 */
public final class CallbackRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CallbackRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((SessionHolder) first).session.a();
                return;
            default:
                retrofit2.Call outerCall = (retrofit2.Call) first;
                retrofit2.Callback callback = (retrofit2.Callback) second;
                retrofit2.Response response = (retrofit2.Response) third;
                boolean canceled = outerCall.isCanceled();
                // A cancelled call goes to callback.onFailure as an IOException with the message
                // "Canceled", and the response is dropped. Otherwise the response goes to
                // callback.onResponse.
                if (canceled) {
                    callback.onFailure(outerCall, new IOException("Canceled"));
                    return;
                } else {
                    callback.onResponse(outerCall, response);
                    return;
                }
        }
    }
}
