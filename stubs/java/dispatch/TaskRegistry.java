// Stand-in for a library task registry: an entry's value.
package dispatch;

public class TaskRegistry {
    public interface Entry {
        Object getValue();
    }
}
