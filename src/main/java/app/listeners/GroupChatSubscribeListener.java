/*
 * Sends a "subscribe" event over the activity's socket, carrying the activity's user id, user name
 * and room name as JSON. The event arguments it was called with are ignored.
 */
package app.listeners;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import com.google.gson.Gson;

import app.model.UserData;
import us.elrevan.videochat.livevideocall.activities.GroupChatActivity;

public final class GroupChatSubscribeListener implements Emitter.Listener {
    public final GroupChatActivity activity;

    public GroupChatSubscribeListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object... args) {
        GroupChatActivity groupChatActivity = this.activity;
        UserData userData = new UserData(groupChatActivity.userId, groupChatActivity.userName, groupChatActivity.roomName);
        String jsonData = new Gson().toJson(userData);
        Socket socket = groupChatActivity.socket;
        // If the socket is null, the subscription is silently skipped.
        if (socket != null) {
            socket.emit("subscribe", jsonData);
        }
    }
}
