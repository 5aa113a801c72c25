// Stand-in for a library hook registry: its one-argument hook.
package hooks;

public final class HookRegistry {
    public interface Hook {
        Object apply(Object value);
    }
}
