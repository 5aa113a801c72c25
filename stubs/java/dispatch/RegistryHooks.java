// Stand-in for a library hook that a registry is attached to.
package dispatch;

public class RegistryHooks {
    public static RegistryHooks current = new RegistryHooks();
    public TaskRegistry attached;

    public void attach(TaskRegistry registry) {
        attached = registry;
    }
}
