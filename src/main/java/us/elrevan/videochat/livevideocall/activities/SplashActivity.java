/*
 * On launch it makes sure a uuid exists, then starts the ad config request and five document-store
 * reads, each with its own listener. openActivity moves on only when all six flags are true.
 * adFlowDone is set here by onDismiss, and the other five are public so code outside this class
 * can set them. The opened flag makes sure the next screen starts only once. All failures go to
 * SplashConnectionFailureListener.
 */
package us.elrevan.videochat.livevideocall.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.UUID;

import ads.AdPrefs;
import ads.ApiHolder;
import ads.ConfigApi;
import ads.DismissListener;
import ads.NetworkCallback;
import app.listeners.SplashConfigListener;
import app.listeners.SplashConnectionFailureListener;
import app.listeners.SplashGroupRoomsLoader;
import app.listeners.SplashItemsLoader;
import app.listeners.SplashRoomsLoader;
import app.listeners.SplashStickersLoader;
import documents.DocumentStore;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

/**
 * Launcher. Fetches the ad config, the chat config document, the three room lists and the
 * stickers, waits for the splash ad flow to end, then opens the first screen the config's flags
 * ask for.
 */
public class SplashActivity extends AppCompatActivity implements DismissListener {
    public boolean configLoaded;
    public boolean oneChatRoomsLoaded;
    public boolean videoRoomsLoaded;
    public boolean groupRoomsLoaded;
    public boolean stickersLoaded;
    public boolean adFlowDone;
    private boolean opened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The matchmaker and group chat name this user by the uuid kept in "app_sharepref".
        SharedPreferences prefs = getSharedPreferences("app_sharepref", Context.MODE_PRIVATE);
        // Created once and then kept, so later launches reuse the same id.
        if (prefs.getString("uuid", "").isEmpty()) {
            prefs.edit().putString("uuid", UUID.randomUUID().toString()).apply();
        }
        // Built once per process and kept in ApiHolder. A system property, if set, overrides the
        // base URL resource. Callbacks run on the main executor, so NetworkCallback is called on
        // the UI thread.
        if (ApiHolder.configApi == null) {
            ApiHolder.configApi = new Retrofit.Builder()
                    .baseUrl(System.getProperty("config.base.url", getString(R.string.config_base_url)))
                    .callbackExecutor(ContextCompat.getMainExecutor(getApplicationContext()))
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        ApiHolder.configApi.create(ConfigApi.class).fetchConfig(getPackageName())
                .enqueue(new NetworkCallback(AdDisplayManager.getInstance(), this, this, getApplication(), this));
        // The store base URL can also be overridden by a system property.
        DocumentStore store = new DocumentStore(System.getProperty("store.base.url", getString(R.string.store_base_url)));
        // The config uses a completion listener, which runs on success and on failure; the four
        // byte reads use success listeners.
        store.getDocuments("chat_config").addOnCompleteListener(new SplashConfigListener(this))
                .addOnFailureListener(new SplashConnectionFailureListener(this));
        store.getBytes("one_chat_rooms.json").addOnSuccessListener(new SplashItemsLoader(this))
                .addOnFailureListener(new SplashConnectionFailureListener(this));
        store.getBytes("video_rooms.json").addOnSuccessListener(new SplashRoomsLoader(this))
                .addOnFailureListener(new SplashConnectionFailureListener(this));
        store.getBytes("group_chat_rooms.json").addOnSuccessListener(new SplashGroupRoomsLoader(this))
                .addOnFailureListener(new SplashConnectionFailureListener(this));
        store.getBytes("stickers.json").addOnSuccessListener(new SplashStickersLoader(this))
                .addOnFailureListener(new SplashConnectionFailureListener(this));
    }

    /** Goes on once the config, the room lists, the stickers and the splash ad flow have all arrived. */
    public void openActivity() {
        // The !opened check turns later calls, such as a second ad callback or a late loader, into
        // no-ops.
        if (configLoaded && oneChatRoomsLoaded && videoRoomsLoaded && groupRoomsLoaded && stickersLoaded && adFlowDone && !opened) {
            proceed();
        }
    }

    /** Opens the first screen whose flag is set: privacy, gender, choice, permission, else main. */
    public void proceed() {
        // Set before starting the next screen, so a re-entrant call cannot open two screens.
        opened = true;
        // Flags are checked in a fixed order; for example, isPP false and isGender true opens
        // GenderActivity whatever isChoice and isPermission hold.
        Class<?> next = AdPrefs.getBoolean(this, AdPrefs.isPP) ? PPActivity.class
                : AdPrefs.getBoolean(this, AdPrefs.isGender) ? GenderActivity.class
                : AdPrefs.getBoolean(this, AdPrefs.isChoice) ? ChoiceActivity.class
                : AdPrefs.getBoolean(this, AdPrefs.isPermission) ? PermissionActivity.class
                : MainActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }

    @Override
    public void onDismiss() {
        adFlowDone = true;
        openActivity();
    }

    @Override
    public void onAdShown() {
        // An ad being shown also ends the wait, the same as a dismissal.
        onDismiss();
    }
}
