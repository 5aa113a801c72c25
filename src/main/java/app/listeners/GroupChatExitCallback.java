/*
 * Leaves a group chat room when the ad callback reports a load: it sends an unsubscribe event,
 * drops the socket and closes the screen.
 */
package app.listeners;

import com.google.gson.Gson;

import io.socket.client.Socket;

import us.elrevan.videochat.livevideocall.activities.GroupChatActivity;

import ads.AdCallback;
import app.model.UserData;

public final class GroupChatExitCallback implements AdCallback {

    public final GroupChatActivity activity;

    public GroupChatExitCallback(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        GroupChatActivity activity = this.activity;
        UserData userData = new UserData(activity.userId, activity.userName, activity.roomName);
        String json = new Gson().toJson(userData);
        Socket socket = activity.socket;
        if (socket != null) {
            // Sent before the disconnect below; each socket use is null-checked, so with no socket
            // the screen still closes.
            socket.emit("unsubscribe", json);
        }
        Socket socket2 = activity.socket;
        if (socket2 != null) {
            socket2.disconnect();
        }
        this.activity.finish();
    }

    @Override
    public final void onAdFailed() {
    }
}
