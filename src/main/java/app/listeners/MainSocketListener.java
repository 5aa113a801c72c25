/*
 * Receives MQTT messages and relays them on the default EventBus. A message on the user's own "/u"
 * topic sets AppState.userPath from its uid, subscribes to that path's "/m", "/t" and "/c" topics,
 * and posts ChatReadyEvent. Every other message is posted as a MessageEvent with its topic and
 * payload text.
 */
package app.listeners;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import state.AppState;
import events.ChatReadyEvent;
import events.MessageEvent;
import androidx.appcompat.app.AppCompatActivity;

public final class MainSocketListener implements MqttCallback {
    public final AppCompatActivity activity;

    public MainSocketListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void connectionLost(Throwable error) {
    }

    @Override
    public final void messageArrived(String topic, MqttMessage message) {
        String data = String.valueOf(message);
        // Example: with userId "42" the user topic is "chat42/u".
        boolean isUserTopic = topic.equals("chat" + AppState.userId + "/u");
        EventBus eventBus = EventBus.getDefault();
        if (isUserTopic) {
            // The user topic carries the uid whose chat topics are subscribed next.
            try {
                // For payload {"uid":"7"} the path becomes "/7", giving the topics chat/7/m,
                // chat/7/t and chat/7/c.
                String userPath = "/".concat(new JSONObject(data).getString("uid"));
                AppState.userPath = userPath;
                MqttClient client = AppState.client;
                // With no client, the subscriptions are skipped but ChatReadyEvent is still
                // posted.
                if (client != null) {
                    client.subscribe("chat" + AppState.userPath + "/m");
                    client.subscribe("chat" + AppState.userPath + "/t");
                    client.subscribe("chat" + AppState.userPath + "/c");
                }
                eventBus.post(new ChatReadyEvent());
                return;
            } catch (JSONException | MqttException e) {
                e.printStackTrace();
                return;
            }
        }
        eventBus.post(new MessageEvent(topic, data));
    }

    @Override
    public final void deliveryComplete(IMqttDeliveryToken token) {
    }
}
