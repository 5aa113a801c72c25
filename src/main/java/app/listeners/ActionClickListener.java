/*
 * Runs one click action, chosen by index, on the activity passed in. It casts that activity to the
 * type the action expects. The actions are: leaving the app from the exit screen, going back from
 * a call, opening option 3 from the main screen, sending a chat message, or closing settings. The
 * index and host are fixed at construction, so each view needs its own instance. A host whose type
 * does not match the index fails with ClassCastException on the first click. The send path
 * publishes the typed text over the shared MQTT client in AppState, then adds it to the chat list
 * and clears the input.
 */
package app.listeners;

import android.text.format.DateFormat;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Locale;

import app.chat.adapter.MessageAdapter;

import databinding.RandomChatBinding;

import kotlin.jvm.internal.Intrinsics;

import app.model.ChatMessage;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import state.AppState;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import androidx.appcompat.app.AppCompatActivity;

import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;
import us.elrevan.videochat.livevideocall.activities.ExitActivity;
import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;
import us.elrevan.videochat.livevideocall.activities.MainActivity;
import us.elrevan.videochat.livevideocall.activities.RandomChatActivity;
import us.elrevan.videochat.livevideocall.activities.SettingsActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 is exit, 1 is call back press, 2 is the main option, 3 is
     * send, and any other value is settings.
     */
    public final int index;
    /**
     * The host activity; its runtime type must match the branch that index chooses, or the cast in
     * onClick throws.
     */
    public final AppCompatActivity target;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ExitActivity exitActivity = (ExitActivity) target;
                Intrinsics.checkParameterIsNotNull(exitActivity, "this$0");
                // The ad manager is reset before finishAffinity closes this task's activities.
                AdDisplayManager.getInstance().reset();
                exitActivity.finishAffinity();
                return;

            case 1:
                LiveVideoCallActivity callActivity = (LiveVideoCallActivity) target;
                Intrinsics.checkParameterIsNotNull(callActivity, "this$0");
                callActivity.onBackPressed();
                return;

            case 2:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkParameterIsNotNull(mainActivity, "this$0");
                // Stored before openActivity is called, so that call sees option 3.
                mainActivity.selectedOption = 3;
                mainActivity.openActivity();
                return;

            case 3:
                RandomChatActivity chatActivity = (RandomChatActivity) target;
                Intrinsics.checkParameterIsNotNull(chatActivity, "this$0");
                // Sending needs the shared client to exist and be connected; otherwise the click
                // returns and shows nothing.
                MqttClient session = AppState.client;
                if (session != null) {
                    if (!session.isConnected()) {
                        session = null;
                    }
                    if (session != null) {
                        RandomChatBinding binding = chatActivity.binding;
                        String nonEmptyText = null;
                        // An uninitialised binding throws here, before any text is read or sent.
                        if (binding == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        // The input is trimmed first, so "  hi  " is sent as "hi" and
                        // whitespace-only input sends nothing.
                        String text = StringsKt.trim((CharSequence) String.valueOf(binding.messageInput.getText())).toString();
                        if (text.length() != 0) {
                            nonEmptyText = text;
                        }
                        if (nonEmptyText != null) {
                            try {
                                Charset charset = Charsets.UTF_8;
                                // The payload is the trimmed text encoded as UTF-8 bytes.
                                byte[] bytes = text.getBytes(charset);
                                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                                MqttMessage dataMessage = new MqttMessage(bytes);
                                // QoS 1 asks the broker for at-least-once delivery, and the
                                // retained flag makes the broker keep this as the topic's last
                                // message for later subscribers.
                                dataMessage.setQos(1);
                                dataMessage.setRetained(true);
                                // The topic is "chat" + userId + "/m", so user "/7" publishes to
                                // "chat/7/m".
                                session.publish("chat" + AppState.userId + "/m", dataMessage);
                                MessageAdapter messageAdapter = chatActivity.chatAdapter;
                                if (messageAdapter == null) {
                                    Intrinsics.throwUninitializedProperty("chatAdapter");
                                    throw null;
                                }
                                // The local echo is added only after publish returns. A
                                // MqttException skips the echo and leaves the input uncleared.
                                // The time uses English, for example "03:07 PM".
                                messageAdapter.addItem(new ChatMessage(dataMessage.toString(), DateFormat.format("hh:mm a", Calendar.getInstance(Locale.ENGLISH)).toString(), 0));
                                RecyclerView recyclerView = binding.messageList;
                                // Scrolls to the newly added last row; with 5 items it scrolls to
                                // position 4.
                                recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
                                // The input and isTyping are reset only when publish succeeded.
                                binding.messageInput.setText("");
                                chatActivity.isTyping = false;
                                return;
                            } catch (MqttException e) {
                                // A publish failure is only printed; the typed text stays in the
                                // input.
                                e.printStackTrace();
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }

            default:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                Intrinsics.checkParameterIsNotNull(settingsActivity, "this$0");
                // Any index other than 0 to 3 closes the settings screen.
                settingsActivity.finish();
                return;
        }
    }

    public ActionClickListener(AppCompatActivity activityHost, int i) {
        this.index = i;
        this.target = activityHost;
    }
}
