// Stand-in for a library event dispatcher: its two-argument listener, as CursorMapper names it.
package events;

public final class EventBus {
    public interface Listener {
        void accept(Object target, Object other);
    }
}
