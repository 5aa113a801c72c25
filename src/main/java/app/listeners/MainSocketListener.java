package app.listeners;

import org.json.JSONException;
import org.json.JSONObject;

import common.AppState;
import events.ChatReadyEvent;
import events.MessageEvent;
import us.elrevan.videochat.livevideocall.activities.MainActivity;

public final class MainSocketListener implements xf.g_2 {
    public final MainActivity activity;

    public MainSocketListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Connection errors are ignored here.
     */
    @Override
    public final void c(Throwable error) {
    }

    @Override
    public final void a(String topic, xf.m_2 message) {
        String data = String.valueOf(message);
        boolean isUserTopic = af.g_2.G(topic, "chat" + AppState.clientPath + "/u");
        gg.b_2 eventBus = gg.b_2.b();
        if (isUserTopic) {
            // The user topic carries the uid whose chat topics are subscribed next.
            try {
                String userPath = "/".concat(new JSONObject(data).getString("uid"));
                AppState.userPath = userPath;
                uc.a_2 client = AppState.client;
                // If there is no client, the subscriptions are skipped, but ChatReadyEvent is
                // still posted.
                if (client != null) {
                    client.e0("chat" + AppState.userPath + "/m");
                    client.e0("chat" + AppState.userPath + "/t");
                    client.e0("chat" + AppState.userPath + "/c");
                }
                eventBus.f(new ChatReadyEvent());
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }
        // All other topics are forwarded with the raw payload text.
        eventBus.f(new MessageEvent(topic, data));
    }

    @Override
    public final void b(xf.c_2 token) {
    }
}
