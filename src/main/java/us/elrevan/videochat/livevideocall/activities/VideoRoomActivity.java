/*
 * Asks RandomViewModel for the video rooms in a coroutine on the view model's scope and receives
 * them in showRooms. showRooms builds the list rows, a random online count for each row and the
 * adapter. A Timer then runs RandomOnlineUpdateTask, which gets this activity and its public
 * fields, every 2 s; onDestroy cancels it. openRoom is static so listeners can call it with the
 * activity.
 */
package us.elrevan.videochat.livevideocall.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import ads.AdPrefs;
import app.chat.adapter.VideoRoomListAdapter;
import app.listeners.ConnectNavigationListener;
import app.listeners.RandomOnlineUpdateTask;
import app.listeners.RoomUpdateListener;
import app.model.SystemMessageItem;
import app.randomchat.ChatRoomItem;
import app.randomchat.GetRandomVideoRoomsAction;
import app.randomchat.RandomViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import randomchat.RandomViewModelFactory;
import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

/**
 * The video rooms list: rooms from the database, with a banner row first and a native ad row after
 * every fourth room, and moving online counts; a room opens the connect screen.
 */
public class VideoRoomActivity extends AppCompatActivity {
    public final ArrayList<Object> data = new ArrayList<>();
    /**
     * One count per row of data, including the header and the null rows; it stays empty until
     * showRooms runs.
     */
    public int[] randomOnline = new int[0];
    public int onlineVariation;
    public int online;
    public int position;
    public VideoRoomListAdapter videoRoomAdapter;
    /**
     * Created at most once; a later showRooms call keeps the timer already running.
     */
    public Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_room);
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        RandomViewModel viewModel = new ViewModelProvider(this, new RandomViewModelFactory(getApplication())).get(RandomViewModel.class);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new GetRandomVideoRoomsAction(viewModel, this::showRooms).invoke(continuation));
    }

    public void showRooms(List<ChatRoomItem> rooms) {
        // The rows are rebuilt from scratch on every call.
        data.clear();
        data.add(new SystemMessageItem());
        for (int i = 0; i < rooms.size(); i++) {
            data.add(rooms.get(i));
            // A null row follows the rooms at index 3, 7, 11 and so on; for example, 9 rooms give
            // 1 header + 9 rooms + 2 nulls = 12 rows.
            if (i % 4 == 3) data.add(null);
        }
        int min = AdPrefs.getInt(this, AdPrefs.min);
        // max is forced above min so nextInt gets a positive bound; for example, min 50 with max 0
        // becomes max 51, and every count is 50.
        int max = Math.max(AdPrefs.getInt(this, AdPrefs.max), min + 1);
        // Never below 1, even when diff is unset or 0.
        onlineVariation = Math.max(AdPrefs.getInt(this, AdPrefs.diff), 1);
        Random random = new Random();
        randomOnline = new int[data.size()];
        for (int i = 0; i < randomOnline.length; i++) {
            // Each value lies between min and max - 1; for example, min 100 and max 200 give 100
            // to 199.
            randomOnline[i] = min + random.nextInt(max - min);
        }
        // The adapter gets its own copy, so later writes to randomOnline do not change the
        // adapter's array.
        videoRoomAdapter = new VideoRoomListAdapter(this, randomOnline.clone(), data);
        videoRoomAdapter.listener = new RoomUpdateListener(this);
        RecyclerView roomList = findViewById(R.id.roomList);
        roomList.setLayoutManager(new LinearLayoutManager(this));
        roomList.setAdapter(videoRoomAdapter);
        // The header row makes length at least 1, so in practice the timer == null check decides
        // this: a second call does not start a second timer.
        if (randomOnline.length > 0 && timer == null) {
            timer = new Timer();
            // The first run comes 2000 ms after scheduling, then one every 2000 ms on the Timer's
            // own thread.
            timer.schedule(new RandomOnlineUpdateTask(this), 2000, 2000);
        }
    }

    /** The interstitial first; ConnectNavigationListener then opens the connect screen. */
    public static void openRoom(VideoRoomActivity activity) {
        AdDisplayManager.getInstance().showInterstitial(activity, new ConnectNavigationListener(activity));
    }

    @Override
    protected void onDestroy() {
        // The timer is null if the rooms never arrived.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
