/*
 * Turns an incoming group chat socket event into a GroupChatMessage and hands it to ChatUiRunnable
 * on the UI thread of GroupChatActivity.
 */
package app.listeners;

import io.socket.emitter.Emitter;

import android.app.Activity;
import android.text.format.DateFormat;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Locale;

import app.model.GroupChatMessage;
import ui.ChatUiRunnable;
import us.elrevan.videochat.livevideocall.activities.GroupChatActivity;

public final class GroupChatMessageListener implements Emitter.Listener {
    public final GroupChatActivity activity;

    public GroupChatMessageListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object... args) {
        Activity groupChatActivity = this.activity;
        // The first argument must be a JSON string. Any other type fails the cast with
        // ClassCastException.
        GroupChatMessage message = new Gson().fromJson((String) args[0], GroupChatMessage.class);
        // The stamp is the local receipt time in 12-hour form with English AM/PM, for example
        // 03:07 PM.
        message.setTimeStamp(DateFormat.format("hh:mm a", Calendar.getInstance(Locale.ENGLISH)).toString());
        message.markAsSent();
        // UI work is posted through runOnUiThread because socket callbacks may arrive on a non-UI
        // thread.
        groupChatActivity.runOnUiThread(new ChatUiRunnable(groupChatActivity, message, 1));
    }
}
