package app.runnables;

import java.io.IOException;

import mg.h$a_2$a;

/**
 * Kind 0 only triggers the session. Any other kind delivers a result to the mg.d_2 callback.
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
                mg.h$a_2$a call = (h$a_2$a) first;
                mg.d_2 callback = (mg.d_2) second;
                mg.y_2 response = (mg.y_2) third;
                boolean canceled = call.this$0.u.R();
                mg.h.a_2 outerCall = call.this$0;
                // A cancelled call goes to callback.a as an IOException with the message
                // "Canceled", and the response is dropped. Otherwise the response goes to
                // callback.b.
                if (canceled) {
                    callback.a(outerCall, new IOException("Canceled"));
                    return;
                } else {
                    callback.b(outerCall, response);
                    return;
                }
        }
    }
}
