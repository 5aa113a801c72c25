// Stand-in for the callback a query-logging statement holder keeps (store).
package callbacks;

public interface TaskCallback {}
