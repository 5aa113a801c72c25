/*
 * Loads the group rooms through RandomViewModel and, when the action calls showRooms, gives each
 * room a random online count and lists the rooms. A two-second Timer running GroupRandomOnlineTask
 * then runs with this activity and its public fields, and onDestroy cancels it.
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

import app.chat.adapter.GroupRoomAdapter;
import app.listeners.GroupRandomOnlineTask;
import app.listeners.ShowUserNameDialogCallback;
import app.randomchat.GetRandomGroupChatRoomsAction;
import app.randomchat.RandomGroupChatRoom;
import app.randomchat.RandomViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import randomchat.RandomViewModelFactory;
import us.elrevan.videochat.livevideocall.R;

/** The group rooms list: rooms from the database with moving online counts; a room asks for a name, then opens the chat. */
public class GroupRoomActivity extends AppCompatActivity {
    public int[] randomOnlines = new int[0];
    /**
     * Fixed at 5 here, whereas ChatRoomActivity reads its range from the ad settings.
     */
    public int onlineRange = 5;
    public GroupRoomAdapter groupRoomAdapter;
    public String displayName;
    public RandomGroupChatRoom randomGroupChatRoom;
    public Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_room);
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        RandomViewModel viewModel = new ViewModelProvider(this, new RandomViewModelFactory(getApplication())).get(RandomViewModel.class);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new GetRandomGroupChatRoomsAction(viewModel, this::showRooms).invoke(continuation));
    }

    public void showRooms(List<RandomGroupChatRoom> rooms) {
        Random random = new Random();
        randomOnlines = new int[rooms.size()];
        for (int i = 0; i < randomOnlines.length; i++) {
            // Counts run from 20 to 219: nextInt(200) gives 0..199, and 20 is added.
            randomOnlines[i] = 20 + random.nextInt(200);
        }
        // The adapter gets a copy, so randomOnlines here and the adapter's counts are separate
        // arrays.
        groupRoomAdapter = new GroupRoomAdapter(this, randomOnlines.clone(), rooms);
        groupRoomAdapter.listener = new ShowUserNameDialogCallback(this);
        RecyclerView roomList = findViewById(R.id.roomList);
        roomList.setLayoutManager(new LinearLayoutManager(this));
        roomList.setAdapter(groupRoomAdapter);
        // GroupRandomOnlineTask picks among all the rooms, so it needs one.
        if (randomOnlines.length > 0 && timer == null) {
            // Because of the timer == null check, a repeated showRooms call never starts a second
            // timer.
            timer = new Timer();
            // The first run comes after two seconds, then one every two seconds, on the Timer's
            // thread rather than the UI thread.
            timer.schedule(new GroupRandomOnlineTask(this), 2000, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Cancels the timer so its thread stops touching this activity once it is destroyed.
            timer.cancel();
        }
        super.onDestroy();
    }
}
