// Stand-in for a library result sink (deliver).
package async;

public interface ResultSink {
    void deliver(Object value);
}
