/*
 * Loads the one-to-one rooms through RandomViewModel in a coroutine, and fills the list when
 * onOneChatRoomsLoaded is called back, giving each room a random online count. The counts come
 * from the ad settings' min, max and diff values. A two-second Timer running RandomOnlineTask
 * starts only when there are rooms and a positive diff, and onDestroy cancels it.
 */
package us.elrevan.videochat.livevideocall.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Random;
import java.util.Timer;

import ads.AdPrefs;
import app.chat.adapter.RoomListAdapter;
import app.listeners.ChatRoomAdCallback;
import app.listeners.RandomOnlineTask;
import app.randomchat.GetRandomOneChatRoomsAction;
import app.randomchat.OneChatRoomsCallback;
import app.randomchat.RandomOneChatRoom;
import app.randomchat.RandomViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import randomchat.RandomViewModelFactory;
import us.elrevan.videochat.livevideocall.R;

/** List of one-to-one chat rooms with moving online counts; a room opens the search screen. */
public class ChatRoomActivity extends AppCompatActivity implements OneChatRoomsCallback {
    /**
     * Starts as an empty array, not null, before any rooms load.
     */
    public int[] randomOnlines = new int[0];
    public int onlineRange;
    public RoomListAdapter chatRoomAdapter;
    public Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room);
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        RandomViewModel viewModel = new ViewModelProvider(this, new RandomViewModelFactory(getApplication())).get(RandomViewModel.class);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new GetRandomOneChatRoomsAction(viewModel, this).invoke(continuation));
    }

    @Override
    public void onOneChatRoomsLoaded(List<RandomOneChatRoom> rooms) {
        int min = AdPrefs.getInt(this, AdPrefs.min);
        // Raising max to at least min + 1 keeps the nextInt bound positive: with min 10 and max
        // 10, max becomes 11 and every count is 10.
        int max = Math.max(AdPrefs.getInt(this, AdPrefs.max), min + 1);
        onlineRange = AdPrefs.getInt(this, AdPrefs.diff);
        randomOnlines = new int[rooms.size()];
        Random random = new Random();
        for (int i = 0; i < randomOnlines.length; i++) {
            // nextInt(max - min) + min gives values from min up to max - 1; with min 50 and max
            // 100 the counts fall in 50..99.
            randomOnlines[i] = random.nextInt(max - min) + min;
        }
        // The adapter gets its own copy, so later changes to randomOnlines here do not reach the
        // adapter's array, and the reverse also holds.
        chatRoomAdapter = new RoomListAdapter(this, randomOnlines.clone(), rooms);
        chatRoomAdapter.listener = new ChatRoomAdCallback(this);
        RecyclerView list = findViewById(R.id.rvChatRoom);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(chatRoomAdapter);
        // No timer starts without rooms or with a zero diff, which is why onDestroy checks timer
        // for null.
        if (randomOnlines.length > 0 && onlineRange > 0) {
            timer = new Timer();
            // The first run comes after two seconds, then one every two seconds, on the Timer's
            // own thread rather than the UI thread.
            timer.schedule(new RandomOnlineTask(this), 2000L, 2000L);
        }
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Stops the timer thread so it no longer touches this activity once it is destroyed.
            timer.cancel();
        }
        super.onDestroy();
    }
}
