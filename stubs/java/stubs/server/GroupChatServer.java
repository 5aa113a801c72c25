// Stand-in for the app's group-chat socket server: a loopback socket.io server (netty-socketio,
// speaking socket.io-client 2.x's protocol) that keeps the members of each room. "subscribe" and
// "unsubscribe" (UserData JSON) join and leave the room the payload names and tell the others
// ("newUserToChatRoom", "userLeftChatRoom"); a disconnect only drops the member. "newMessage"
// (SendGroupChat JSON) goes to the others as "updateChat". All three carry GroupChatMessage JSON
// (messageType 0 message, 2 joined, 3 left).
// Start: java stubs.server.GroupChatServer [port=8091]
package stubs.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.model.SendGroupChat;
import app.model.UserData;

public final class GroupChatServer {
    public final SocketIOServer server;
    private final Gson gson = new Gson();
    private final Map<UUID, UserData> members = new ConcurrentHashMap<>();

    private GroupChatServer(int port) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        server.addEventListener("subscribe", String.class, (client, data, ack) -> {
            UserData user = gson.fromJson(data, UserData.class);
            members.put(client.getSessionId(), user);
            client.joinRoom(user.roomName);
            send(client, "newUserToChatRoom", user, "", 2, 0);
        });
        server.addEventListener("unsubscribe", String.class, (client, data, ack) -> {
            UserData user = gson.fromJson(data, UserData.class);
            members.remove(client.getSessionId());
            send(client, "userLeftChatRoom", user, "", 3, 0);
            client.leaveRoom(user.roomName);
        });
        server.addEventListener("newMessage", String.class, (client, data, ack) -> {
            SendGroupChat chat = gson.fromJson(data, SendGroupChat.class);
            UserData user = members.get(client.getSessionId());
            if (user != null && user.roomName.equals(chat.roomName)) {
                send(client, "updateChat", user, chat.messageContent, 0, chat.chatType);
            }
        });
        server.addDisconnectListener(client -> members.remove(client.getSessionId()));
    }

    public static GroupChatServer start(int port) {
        GroupChatServer s = new GroupChatServer(port);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop();
    }

    /** Sends a GroupChatMessage from the user to the other members of the user's room. */
    private void send(SocketIOClient from, String event, UserData user, String content, int messageType, int chatType) {
        Map<String, Object> chat = new LinkedHashMap<>();
        chat.put("displayName", user.displayName);
        chat.put("userName", user.userName);
        chat.put("messageContent", content);
        chat.put("roomName", user.roomName);
        chat.put("timeStamp", "");
        chat.put("messageType", messageType);
        chat.put("chatType", chatType);
        server.getRoomOperations(user.roomName).sendEvent(event, from, gson.toJson(chat));
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
    }
}
