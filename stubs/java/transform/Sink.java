// Stand-in for a library one-argument consumer (accept).
package transform;

public interface Sink {
    void accept(Object value);
}
