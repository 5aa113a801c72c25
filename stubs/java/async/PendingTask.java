// Stand-in for a library task whose result may throw the given exception type.
package async;

public interface PendingTask {
    <X extends Throwable> Object getResult(Class<X> type) throws X;
}
