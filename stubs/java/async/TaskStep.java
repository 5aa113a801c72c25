// Stand-in for a library continuation step (onComplete).
package async;

public interface TaskStep {
    Object onComplete(PendingTask task);
}
