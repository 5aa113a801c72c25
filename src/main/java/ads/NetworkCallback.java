package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import bf.b1_2;
import bf.f0_2;
import bf.r1_2;
import bf.u0_2;

import app.model.AdConfig;
import app.runnables.JsonFieldMapper;
import m7.n70;
import mg.y_2;

import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

/**
 * b handles a config response and a handles a failed request.
 */
public final class NetworkCallback implements mg.d_2<AdConfig> {

    public final AdDisplayManager adManager;
    public final Context context;
    public final Activity activity;
    public final Application application;
    public final DismissListener callback;

    public NetworkCallback(AdDisplayManager adDisplayManager, Context context, Activity activity, Application application, DismissListener dismissListener) {
        this.adManager = adDisplayManager;
        this.context = context;
        this.activity = activity;
        this.application = application;
        this.callback = dismissListener;
    }

    @Override
    public final void b(mg.b_2<AdConfig> call, y_2<AdConfig> response) {
        // The response body is stored as settings before the prefs store is initialized and read.
        AdPrefs.settings = response.b;
        StartupCallback startupCallback = new StartupCallback(this, this.activity, this.context, this.application, this.callback);
        AdPrefs.initPrefs(this.context);
        d1.b_2 prefs = AdPrefs.prefs;
        JsonFieldMapper mapper = JsonFieldMapper.mapperInstance;
        // The fetch runs in the store's scope; its result is observed as a Single without a Job.
        f0_2 deferred = n70.a(prefs.u, new r1_2(null), new d1.a_2(prefs, mapper, null), 2);
        ne.f_2 scopeContext = prefs.u.M();
        b1_2.b_2 jobKey = b1_2.b_2.t;
        ne.f_2 singleContext = scopeContext.w0(jobKey);
        if_.d_2 awaitBlock = new if_.d_2(deferred, null);
        // The Job key was removed above, so the context must no longer hold a Job. The Single's
        // lifetime is tied to its subscription instead.
        if (singleContext.c(jobKey) != null) {
            throw new IllegalArgumentException("Single context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had "
                    + singleContext);
        }
        u0_2 globalScope = u0_2.t;
        jb.n_2 onSubscribe = new jb.n_2(globalScope, singleContext, awaitBlock);
        rd.a_2 single = new rd.a_2<>(onSubscribe);
        w9.a_2 resultHandler = new w9.a_2(startupCallback);
        // Subscribing starts the Single. Its result goes to resultHandler, which holds
        // startupCallback.
        new rd.b_2<>(single, resultHandler).a(new pd.a_2<>());
    }

    @Override
    public final void a(mg.b_2<AdConfig> call, Throwable th) {
        // Every failure is reported as no connection. The listener is then notified as if an ad
        // had been shown.
        Toast.makeText(this.context, "No Internet Connection!", Toast.LENGTH_SHORT).show();
        this.callback.onAdShown();
    }
}
