// Stand-in for a library hook that a registry is attached to (nothing runs its hooks here).
package dispatch;

public class RegistryHooks {
    public static RegistryHooks current = new RegistryHooks();

    public void attach(TaskRegistry registry) {
    }
}
