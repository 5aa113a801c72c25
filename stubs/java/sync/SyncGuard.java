// Stand-in for Firebase transport's SynchronizationGuard and its CriticalSection.
package sync;

public interface SyncGuard {
    interface CriticalSection { Object get(); }
}
