// Stand-in for Firebase transport's SynchronizationGuard.CriticalSection body (execute()).
package persistence;

public interface Worker { Object execute(); }
