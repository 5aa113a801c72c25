/*
 * Joins one group chat room over a socket.io connection whose URL comes from the "group_chat_url"
 * preference. onCreate reads the room and user from the intent, sets up the message list and
 * sticker loading, then registers every socket listener before calling connect. Outgoing messages
 * go through sendMessage, which emits to the server and also adds the message locally through
 * ChatUiRunnable; incoming ones arrive through the registered listeners. onDestroy removes all
 * listeners and then disconnects.
 */
package us.elrevan.videochat.livevideocall.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.net.URISyntaxException;
import java.util.Calendar;
import java.util.Locale;

import app.chat.adapter.GroupChatAdapter;
import app.chat.adapter.StickerAdapter;
import app.listeners.DialogActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.ClickHandler;
import app.listeners.GroupChatIgnoreListener;
import app.listeners.GroupChatMessageListener;
import app.listeners.GroupChatNoOpListener;
import app.listeners.GroupChatSubscribeListener;
import app.listeners.GroupDismissListener;
import app.listeners.RecyclerLayoutListener;
import app.listeners.StickerLoadCallback;
import app.model.GroupChatMessage;
import app.model.SendGroupChat;
import app.randomchat.GetRandomStickerAction;
import app.randomchat.RandomSticker;
import app.randomchat.RandomViewModel;
import databinding.ChatLayoutBinding;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import randomchat.RandomViewModelFactory;
import ui.ChatUiRunnable;

/**
 * A group chat room over the group-chat socket: subscribe on connect, text and sticker messages,
 * joined/left lines, the sticker panel, and leaving with a confirm.
 */
public class GroupChatActivity extends AppCompatActivity {
    public ChatLayoutBinding binding;
    public GroupChatAdapter groupChatAdapter;
    public StickerAdapter stickerChatAdapter;
    public boolean isChatVisible = true;
    public Socket socket;
    public String roomName;
    public String userId;
    public String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChatLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The display name and the id come from the "display_name" and "user_name" extras; userId
        // is what the server payload carries, and both go into the local message.
        userName = getIntent().getStringExtra("display_name");
        userId = getIntent().getStringExtra("user_name");
        roomName = getIntent().getStringExtra("room_name");
        binding.txtRoomName.setText(roomName);
        groupChatAdapter = new GroupChatAdapter();
        binding.chatList.setLayoutManager(new LinearLayoutManager(this));
        binding.chatList.setAdapter(groupChatAdapter);
        binding.chatList.addOnLayoutChangeListener(new RecyclerLayoutListener(this, binding.chatList));
        binding.imgBack.setOnClickListener(new ActivityClickListener(this, 1));
        binding.imgEmoji.setOnClickListener(new ClickHandler(this, 0));
        // The send button sends the box's text as type 0; the emoji button is handled by
        // ClickHandler.
        binding.imgSend.setOnClickListener(v -> sendMessage(0, String.valueOf(binding.edtMessage.getText())));
        RandomViewModel viewModel = new ViewModelProvider(this, new RandomViewModelFactory(getApplication())).get(RandomViewModel.class);
        // Stickers load in the view model's coroutine scope, which is cancelled when the view
        // model is cleared; StickerLoadCallback receives the result together with this activity.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new GetRandomStickerAction(viewModel, new StickerLoadCallback(this)).invoke(continuation));
        try {
            // A malformed URL throws URISyntaxException and onCreate stops with socket still null.
            // sendMessage and onDestroy both allow for that, so messages are then only shown
            // locally.
            socket = IO.socket(getSharedPreferences("app_sharepref", MODE_PRIVATE).getString("group_chat_url", ""));
        } catch (URISyntaxException e) {
            return;
        }
        // Joined and left lines come as the GroupChatMessage JSON with messageType 2 or 3.
        Emitter.Listener userAction = args -> runOnUiThread(new ChatUiRunnable(this, new Gson().fromJson((String) args[0], GroupChatMessage.class), 1));
        // All handlers are attached before connect, so the connect event cannot fire before its
        // handler is in place.
        socket.on(Socket.EVENT_CONNECT, new GroupChatSubscribeListener(this));
        socket.on("updateChat", new GroupChatMessageListener(this));
        // Join and leave events share one handler. It parses args[0] as a JSON string and adds the
        // message through runOnUiThread, because socket callbacks arrive off the UI thread.
        socket.on("newUserToChatRoom", userAction);
        socket.on("userLeftChatRoom", userAction);
        socket.on(Socket.EVENT_DISCONNECT, GroupChatIgnoreListener.instance);
        socket.on(Socket.EVENT_CONNECT_ERROR, GroupChatNoOpListener.instance);
        socket.connect();
    }

    /** type 0 sends the text (blank text is not sent), 1 the sticker's path. */
    public final void sendMessage(int type, Object content) {
        // Text is trimmed, so whitespace-only input is dropped below. A sticker is sent by its
        // path, so content must be a RandomSticker when type is 1.
        String messageContent = type == 0 ? String.valueOf(content).trim() : ((RandomSticker) content).path;
        if (messageContent.isEmpty()) {
            return;
        }
        // Without a socket the message is still shown locally, just not sent.
        if (socket != null) {
            socket.emit("newMessage", new Gson().toJson(new SendGroupChat(userId, messageContent, roomName, type)));
        }
        // 12-hour time with AM/PM, such as 03:07 PM.
        String time = DateFormat.format("hh:mm a", Calendar.getInstance(Locale.ENGLISH)).toString();
        GroupChatMessage chat = new GroupChatMessage(userName, userId, messageContent, roomName, time, type);
        chat.markAsSelf();
        if (type == 0) {
            // Only text clears the input; sending a sticker leaves a typed draft in place.
            binding.edtMessage.setText("");
        }
        // Runs directly rather than through runOnUiThread, so callers must already be on the UI
        // thread, as the click handlers are.
        new ChatUiRunnable(this, chat, 0).run();
    }

    /** action 0 asks whether to leave the room. */
    public final void handleAction(int action, Object arg) {
        // action and arg are not read: every call shows the same confirm dialog, and only Yes,
        // through DialogActionClickListener, acts on it.
        new AlertDialog.Builder(this).setTitle(roomName).setMessage("Are you sure you want to leave this room?")
                .setPositiveButton("Yes", new DialogActionClickListener(this, 0))
                .setNegativeButton("No", GroupDismissListener.instance).show();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; leaving goes through the
        // dialog.
        handleAction(0, null);
    }

    @Override
    protected void onDestroy() {
        if (socket != null) {
            // off() drops every listener first, so no event reaches this activity while it
            // disconnects or after.
            socket.off();
            socket.disconnect();
        }
        super.onDestroy();
    }
}
