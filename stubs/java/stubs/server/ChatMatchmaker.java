// Stand-in for the app's MQTT matchmaker: pairs two users who published their data ({"uid": ...})
// to "chat/s" and tells each the other's uid on its own "chat/<uid>/u" topic ({"uid": <other>}).
// Also starts Debian's mosquitto as the loopback broker (startBroker).
// Start: java stubs.server.ChatMatchmaker [broker=tcp://127.0.0.1:1883]
package stubs.server;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChatMatchmaker implements MqttCallback {
    public final MqttClient client;
    private static final Pattern UID = Pattern.compile("\"uid\"\\s*:\\s*\"([^\"]*)\"");
    private String waiting;

    public ChatMatchmaker(String broker) throws MqttException {
        client = new MqttClient(broker, "matchmaker-" + System.nanoTime(), new MemoryPersistence());
        client.setCallback(this);
        client.connect();
        client.subscribe("chat/s", 1);
    }

    @Override
    public synchronized void messageArrived(String topic, org.eclipse.paho.client.mqttv3.MqttMessage message) throws Exception {
        Matcher m = UID.matcher(new String(message.getPayload(), StandardCharsets.UTF_8));
        String uid = m.find() ? m.group(1) : "";
        if (uid.isEmpty() || uid.equals(waiting)) {
            return;
        }
        if (waiting == null) {
            waiting = uid;
            return;
        }
        tell(waiting, uid);
        tell(uid, waiting);
        waiting = null;
    }

    private void tell(String to, String other) throws MqttException {
        client.publish("chat/" + to + "/u", ("{\"uid\":\"" + other + "\"}").getBytes(StandardCharsets.UTF_8), 1, false);
    }

    @Override
    public void connectionLost(Throwable cause) {
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }

    /** Starts mosquitto (path from -Dmosquitto, default /usr/sbin/mosquitto) on loopback:port and waits until it listens. */
    public static Process startBroker(int port) throws IOException, InterruptedException {
        Process broker = new ProcessBuilder(System.getProperty("mosquitto", "/usr/sbin/mosquitto"), "-p", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return broker;
            } catch (IOException e) {
                Thread.sleep(50);
            }
        }
        broker.destroy();
        throw new IOException("mosquitto did not start on port " + port);
    }

    public static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    public static void main(String[] args) throws Exception {
        new ChatMatchmaker(args.length > 0 ? args[0] : "tcp://127.0.0.1:1883");
        Thread.currentThread().join();
    }
}
