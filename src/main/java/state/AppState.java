/*
 * Static fields hold the chat session for the whole process and are shared by every screen without
 * being passed around.
 */
package state;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import org.eclipse.paho.client.mqttv3.MqttClient;

/**
 * State shared by the one-to-one chat screens: the MQTT client, this user's topic path
 * ("/" + uuid) and the paired stranger's path, plus the view lookup the bindings use.
 */
public final class AppState {
    public static MqttClient client;
    /**
     * Both start as empty strings rather than null.
     */
    public static String userId = "";
    public static String userPath = "";

    private AppState() {}

    /**
     * A thin pass-through to ViewBindings, which returns null when no child view has the id.
     */
    public static <T extends View> T findChildViewById(View view, int id) {
        return ViewBindings.findChildViewById(view, id);
    }
}
