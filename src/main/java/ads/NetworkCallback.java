/*
 * Receives the ad-config request result from Retrofit. A successful response is stored in
 * AdPrefs.settings and saved through the preference store, whose result reaches StartupCallback
 * and then InitTask on the UI thread. A failure shows a toast and calls onAdShown on the listener,
 * skipping all ad setup.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import app.model.AdConfig;
import app.runnables.JsonFieldMapper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

/**
 * onResponse handles a config response and onFailure handles a failed request.
 */
public final class NetworkCallback implements Callback<AdConfig> {

    /**
     * Read by InitTask through the owner reference rather than passed to it.
     */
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
    public final void onResponse(Call<AdConfig> call, Response<AdConfig> response) {
        // Must be set before the save below, which writes these settings.
        AdPrefs.settings = response.body();
        StartupCallback startupCallback = new StartupCallback(this, this.activity, this.context, this.application, this.callback);
        AdPrefs.initPrefs(this.context);
        // JsonFieldMapper writes the settings into the store; the stored result goes to
        // startupCallback.
        AdPrefs.prefStore.updateDataAsync(JsonFieldMapper.mapperInstance).subscribe(startupCallback);
    }

    @Override
    public final void onFailure(Call<AdConfig> call, Throwable th) {
        // Only a toast; the request is not retried here.
        Toast.makeText(this.context, "No Internet Connection!", Toast.LENGTH_SHORT).show();
        this.callback.onAdShown();
    }
}
