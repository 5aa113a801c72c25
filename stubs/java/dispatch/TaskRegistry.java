// Stand-in for a library task registry: the active ids and an entry's value.
package dispatch;

import java.util.HashMap;
import java.util.HashSet;

public class TaskRegistry {
    public static final HashMap<Integer, HashSet<Integer>> activeIds = new HashMap<>();

    public interface Entry {
        Object getValue();
    }
}
