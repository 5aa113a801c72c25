package app.listeners;

import com.google.gson.Gson;

import app.model.UserData;
import us.elrevan.videochat.livevideocall.activities.GroupChatActivity;

public final class GroupChatSubscribeListener implements ae.a_2.a_3 {
    public final GroupChatActivity activity;

    public GroupChatSubscribeListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object[] args) {
        GroupChatActivity groupChatActivity = this.activity;
        UserData userData = new UserData(groupChatActivity.userId, groupChatActivity.userName, groupChatActivity.roomName);
        String jsonData = new Gson().toJson(userData);
        zd.n_2 socket = groupChatActivity.socket;
        // With no socket, the subscribe request built from the user ID, name and room is dropped
        // without notice.
        if (socket != null) {
            socket.a("subscribe", jsonData);
        }
    }
}
