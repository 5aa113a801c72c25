/*
 * Runs a text chat. The message list stacks from the bottom. Typing, messages and leaving are
 * published on background threads through the shared MQTT client in AppState. The stranger's
 * topics reach onMessageEvent on the main thread through EventBus. Publishing uses AppState.userId
 * and listening uses AppState.userPath. The ended flag is set once by endChat; it makes the screen
 * read-only and turns later events and repeat calls into no-ops. onDestroy unregisters, clears the
 * handler and ends the chat if that has not happened yet.
 */
package us.elrevan.videochat.livevideocall.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Locale;

import app.chat.adapter.MessageAdapter;
import app.listeners.ActionClickListener;
import app.listeners.DialogActionClickListener;
import app.listeners.GenderClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.RandomChatAdListener;
import app.listeners.RandomChatDismissListener;
import app.listeners.RandomChatRestartListener;
import app.listeners.ReportClickListener;
import app.listeners.ScrollToBottomOnLayoutChange;
import app.model.ChatMessage;
import app.runnables.MultiTaskRunnable;
import databinding.RandomChatBinding;
import events.MessageEvent;
import state.AppState;
import us.elrevan.videochat.livevideocall.R;

/**
 * One-to-one text chat with the stranger the matchmaker paired. This user publishes on
 * "chat" + userId + "/m|t|c" (message, typing, chat closed); the stranger's topics arrive as MessageEvents.
 */
public class RandomChatActivity extends AppCompatActivity {
    public RandomChatBinding binding;
    public MessageAdapter chatAdapter;
    /**
     * Set true when the input first gets text, so only one typing signal goes out; this class
     * never sets it back to false.
     */
    public boolean isTyping;
    /**
     * Kept so leaveChat can dismiss the report sheet; it is null until showReportSheet first runs.
     */
    public BottomSheetDialog bottomSheet;
    private boolean ended;
    /**
     * Bound to the main looper, so onlineStatus always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One instance is reused so removeCallbacks can cancel a pending post before it is posted
     * again.
     */
    private final Runnable onlineStatus = new MultiTaskRunnable(this, 4);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RandomChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        chatAdapter = new MessageAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        binding.messageList.setLayoutManager(layoutManager);
        binding.messageList.setAdapter(chatAdapter);
        binding.messageList.addOnLayoutChangeListener(new ScrollToBottomOnLayoutChange(this, binding.messageList));
        binding.sendButton.setOnClickListener(new ActionClickListener(this, 3));
        binding.imgReport.setOnClickListener(new MultiActionClickListener(this, 2));
        binding.btnNext.setOnClickListener(new GenderClickListener(this, 2));
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the first non-empty text publishes; because isTyping stays true, clearing
                // the box and typing again sends nothing more from here.
                if (!isTyping && s.length() > 0) {
                    isTyping = true;
                    publish("/t", "typing");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Needed for onMessageEvent to receive the stranger's topics; onDestroy must unregister,
        // or the bus would keep a reference to the finished activity.
        EventBus.getDefault().register(this);
        // Runs onlineStatus once right away, on the main thread.
        handler.post(onlineStatus);
    }

    /** "Next": asks before ending this chat for a new stranger. */
    public void onActionClick() {
        // The dialog can be cancelled by tapping outside it, which closes it without running
        // either listener.
        new AlertDialog.Builder(this).setTitle("New stranger").setMessage("Do you want to end this chat and find a new stranger?")
                .setPositiveButton("YES", new RandomChatRestartListener(this))
                .setNegativeButton("NO", RandomChatDismissListener.instance).show();
    }

    public void showReportSheet() {
        // A new sheet replaces the field each time, so leaveChat only dismisses the latest one.
        bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setContentView(R.layout.dialog_report_chat);
        bottomSheet.findViewById(R.id.btnReportUser).setOnClickListener(new ReportClickListener(this, 1));
        bottomSheet.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Prefix of the stranger's topics; for example, a userPath of "42" means messages arrive
        // on "chat42/m".
        String peer = "chat" + AppState.userPath;
        // Once ended, messages still in flight are dropped, so nothing is added to a closed chat
        // and the leave dialog cannot appear twice.
        if (ended) {
            return;
        }
        if (event.topic.equals(peer + "/m")) {
            // The time shown is the device's time when the message arrived, formatted in 12-hour
            // form such as "09:05 PM", not a time sent by the stranger.
            chatAdapter.addItem(new ChatMessage(event.message, DateFormat.format("hh:mm a", Calendar.getInstance(Locale.ENGLISH)).toString(), 1));
            binding.messageList.scrollToPosition(chatAdapter.getItemCount() - 1);
            // An incoming message replaces any "typing..." status.
            binding.statusText.setText("online");
        } else if (event.topic.equals(peer + "/t")) {
            binding.statusText.setText("typing...");
            // Cancelling and posting again moves onlineStatus to 2 s after the last typing signal;
            // signals arriving 1 s apart keep pushing it back.
            handler.removeCallbacks(onlineStatus);
            handler.postDelayed(onlineStatus, 2000L);
        } else if (event.topic.equals(peer + "/c")) {
            // Ending first disables the input and makes a second "/c" or any later message be
            // ignored before the dialog shows.
            endChat();
            binding.statusText.setText("offline");
            // The dialog cannot be cancelled, so the user must pick one of the two buttons.
            new AlertDialog.Builder(this).setTitle("Stranger left").setMessage("The stranger has left the chat.")
                    .setPositiveButton("NEW STRANGER", new RandomChatAdListener(this))
                    .setNegativeButton("CLOSE", new DialogActionClickListener(this, 1)).setCancelable(false).show();
        }
    }

    /**
     * The client is read on the calling thread, and the blocking publish runs on a new thread. A
     * null or disconnected client drops the text without notice. QoS is 1 and the message is not
     * retained.
     */
    private void publish(String topic, String text) {
        MqttClient client = AppState.client;
        new Thread(() -> {
            try {
                if (client != null && client.isConnected()) {
                    // The topic is this user's id plus the suffix; for example, userId 7 with "/m"
                    // gives "chat7/m".
                    client.publish("chat" + AppState.userId + topic, text.getBytes(StandardCharsets.UTF_8), 1, false);
                }
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /** Ends the chat once: tells the stranger, drops the stranger's topics. */
    public void endChat() {
        // Back, leave and destroy can all reach this method; the guard makes sure "/c" is
        // published and the unsubscribe runs only once.
        if (ended) {
            return;
        }
        ended = true;
        handler.removeCallbacks(onlineStatus);
        binding.messageInput.setEnabled(false);
        binding.sendButton.setEnabled(false);
        MqttClient client = AppState.client;
        String peer = "chat" + AppState.userPath;
        // The leave notice and the unsubscribe each run on their own thread, so they can complete
        // in either order.
        publish("/c", "left");
        new Thread(() -> {
            try {
                if (client != null && client.isConnected()) {
                    // Drops all three of the stranger's topics in one call, so the shared client,
                    // which SearchActivity reuses when still connected, stops receiving this
                    // stranger.
                    client.unsubscribe(new String[]{peer + "/m", peer + "/t", peer + "/c"});
                }
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Dismisses the report sheet first so it does not outlive the activity, then ends the chat.
     */
    public void leaveChat() {
        if (bottomSheet != null && bottomSheet.isShowing()) {
            bottomSheet.dismiss();
        }
        endChat();
    }

    public void findNewStranger() {
        // finish leads to onDestroy, where endChat publishes "/c" if the chat had not already
        // ended.
        startActivity(new Intent(this, SearchActivity.class));
        finish();
    }

    /** After the interstitial of the "new stranger" choices. */
    public void proceedAfterAd() {
        findNewStranger();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling: the chat is ended, then the screen is closed.
        leaveChat();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means no event arrives during teardown; endChat then still notifies
        // the stranger if the user never left explicitly.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        endChat();
        super.onDestroy();
    }
}
