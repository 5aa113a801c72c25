/*
 * Registers for ChatReadyEvent, then, on a background thread, reuses the connected MQTT client in
 * AppState or creates, connects and stores a new one. In both cases it points the client's
 * callback at a MainSocketListener for this activity, then runs MultiTaskRunnable code 5 on that
 * same thread. getUserData builds the payload with the stored uuid. A ChatReadyEvent on the main
 * thread opens the chat screen and finishes this one.
 */
package us.elrevan.videochat.livevideocall.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.MainSocketListener;
import app.runnables.MultiTaskRunnable;
import events.ChatReadyEvent;
import state.AppState;
import us.elrevan.videochat.livevideocall.R;

/**
 * Asks the matchmaker for a stranger over MQTT (broker from the chat config's "chat_url") and
 * opens the text chat once paired.
 */
public class SearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        EventBus.getDefault().register(this);
        // A saved chat_url takes precedence; the string resource is used only when none has been
        // stored.
        String url = getSharedPreferences("app_sharepref", Context.MODE_PRIVATE).getString("chat_url", getString(R.string.chat_url));
        new Thread(() -> {
            try {
                MqttClient client = AppState.client;
                if (client == null || !client.isConnected()) {
                    // A fresh client gets a random client id and in-memory persistence, so nothing
                    // is kept across process restarts.
                    client = new MqttClient(url, MqttClient.generateClientId(), new MemoryPersistence());
                    client.setCallback(new MainSocketListener(this));
                    client.connect(new MqttConnectOptions());
                    // Stored only after connect succeeds; if connect throws, AppState.client keeps
                    // its old value and code 5 is skipped.
                    AppState.client = client;
                } else {
                    // Replacing the callback sends incoming messages to this activity's listener
                    // instead of one from an earlier search.
                    client.setCallback(new MainSocketListener(this));
                }
                new MultiTaskRunnable(this, 5).run();
            } catch (MqttException e) {
                // Failures are only logged; there is no retry and the screen stays as it is.
                e.printStackTrace();
            }
        }).start();
    }

    /** What the matchmaker gets on "chat/s": this user's uid. */
    public JSONObject getUserData() {
        JSONObject data = new JSONObject();
        try {
            // Sends an empty uid if the preference was never written; SplashActivity writes it on
            // first launch.
            data.put("uid", getSharedPreferences("app_sharepref", Context.MODE_PRIVATE).getString("uuid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatReady(ChatReadyEvent event) {
        // A second event after finish() was called does not open the chat twice.
        if (!isFinishing()) {
            startActivity(new Intent(this, RandomChatActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
