// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (background executors (run in place here)).
// Plain, no network: every load answers "no fill" on the main thread.
package m7;

import java.util.concurrent.Executor;

public final class x50 {
    public static final Executor a = Runnable::run;
    public static final Executor b = Runnable::run;
}
