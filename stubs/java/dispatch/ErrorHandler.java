// Stand-in for a library error handler: its two-argument callback.
package dispatch;

public final class ErrorHandler {
    public interface Callback {
        void accept(Object first, Object second);
    }
}
