/*
 * Handles a successful download of the group room list for the splash screen. The bytes are parsed
 * into a GroupChatRoomList. Each room is copied into a RandomGroupChatRoom and inserted through
 * RandomViewModel, each in its own coroutine. After that the activity's groupRoomsLoaded flag is
 * set and openActivity is called. SplashStickersLoader follows the same steps for stickers and
 * sets its own flag.
 */
package app.listeners;

import com.google.gson.Gson;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.model.GroupChatRoomList;

import app.randomchat.InsertGroupChatRoomAction;
import app.randomchat.RandomGroupChatRoom;
import app.randomchat.RandomViewModel;
import randomchat.RandomViewModelFactory;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.text.Charsets;

import us.elrevan.videochat.livevideocall.activities.SplashActivity;

/**
 * Decodes a UTF-8 JSON group room list from the downloaded bytes and queues each room for
 * insertion through RandomViewModel.
 */
public final class SplashGroupRoomsLoader implements OnSuccessListener {
    public final SplashActivity activity;

    public SplashGroupRoomsLoader(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The task result must be a byte[], or the cast throws ClassCastException. Gson returns
        // null for empty text, and the check below then throws.
        GroupChatRoomList groupChatRoomList = new Gson().fromJson(new String((byte[]) obj, Charsets.UTF_8), GroupChatRoomList.class);
        Intrinsics.checkNotNull(groupChatRoomList);
        // With this activity as owner, the provider returns the view model instance already held
        // for it. The factory runs only when none exists yet.
        RandomViewModel randomViewModel = new ViewModelProvider(activity, new RandomViewModelFactory(activity.getApplication())).get(RandomViewModel.class);
        for (GroupChatRoomList.GroupChatRoom room : groupChatRoomList.getGroup()) {
            RandomGroupChatRoom randomGroupChatRoom = new RandomGroupChatRoom(room.getId(), room.getName(), room.getTitle(), room.getCountry(), room.getRoom(), room.getRoomImg());
            // launch returns at once and the insert runs later in the view model's scope. So
            // inserts may still be running when the flag below is set. An empty group list inserts
            // nothing but still reaches the flag.
            BuildersKt.launch(ViewModelKt.getViewModelScope(randomViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InsertGroupChatRoomAction(randomViewModel, randomGroupChatRoom).invoke(continuation));
        }
        // The flag is set before openActivity, so it already reads true during that call.
        activity.groupRoomsLoaded = true;
        activity.openActivity();
    }
}
