// Stand-in for the Firebase task executors (TaskExecutors): the shared background executor.
package concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutors { public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(); }
