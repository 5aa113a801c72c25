/*
 * Bridges the asynchronous preference save back to the UI thread by queuing an InitTask built from
 * the references it captured.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public final class StartupCallback implements AdPrefs.Listener {
    /**
     * Passed on so InitTask can reach its display manager.
     */
    public final NetworkCallback owner;
    public final Activity activity;
    public final Context context;
    public final Application application;
    public final DismissListener callback;

    public StartupCallback(NetworkCallback owner, Activity activity, Context context,
                    Application application, DismissListener callback) {
        this.owner = owner;
        this.activity = activity;
        this.context = context;
        this.application = application;
        this.callback = callback;
    }

    /**
     * The settings are saved: InitTask applies them on the main thread.
     */
    @Override
    public final void accept(Object store) {
        // The stored value is ignored; InitTask reads the settings back through AdPrefs.
        activity.runOnUiThread(new InitTask(owner, context, application, callback));
    }
}
