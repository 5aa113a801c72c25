// Stand-in for the app's video-call signalling server: a loopback socket.io server (netty-socketio,
// speaking socket.io-client 2.x's protocol) that pairs two callers, asks the second to make the
// offer ("createoffer"), relays "offer", "answer" and "candidate" to the partner, and disconnects
// the partner when one side leaves (the app hears that as "disconnect").
// Start: java stubs.server.SignalServer [port=8090]
package stubs.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SignalServer {
    public final SocketIOServer server;
    private final Map<UUID, SocketIOClient> partners = new ConcurrentHashMap<>();
    private SocketIOClient waiting;

    private SignalServer(int port) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        server.addConnectListener(this::pair);
        server.addDisconnectListener(this::leave);
        for (String event : new String[]{"offer", "answer", "candidate"}) {
            server.addEventListener(event, Map.class, (client, data, ack) -> {
                SocketIOClient partner = partners.get(client.getSessionId());
                if (partner != null) partner.sendEvent(event, data);
            });
        }
    }

    public static SignalServer start(int port) {
        SignalServer s = new SignalServer(port);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop();
    }

    private synchronized void pair(SocketIOClient client) {
        SocketIOClient first = waiting;
        if (first == null) {
            waiting = client;
            return;
        }
        waiting = null;
        partners.put(first.getSessionId(), client);
        partners.put(client.getSessionId(), first);
        // The newcomer makes the offer, so the first event the settled caller gets is the offer.
        client.sendEvent("createoffer");
    }

    private synchronized void leave(SocketIOClient client) {
        if (waiting == client) waiting = null;
        SocketIOClient partner = partners.remove(client.getSessionId());
        if (partner != null) {
            partners.remove(partner.getSessionId());
            partner.disconnect();
        }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
    }
}
