// Stand-in for a library event that a listener hands on (handle()), as CursorMapper's branch calls it.
package events;

public interface Event {
    void handle();
}
