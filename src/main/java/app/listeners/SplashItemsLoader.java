/*
 * Parses downloaded one-to-one chat room JSON and queues each room for insertion through the
 * shared RandomViewModel. It then sets the splash screen's oneChatRoomsLoaded flag and asks it to
 * continue. Inserts run as coroutines in the view model's scope and are not awaited, so the flag
 * is set and openActivity called before they finish.
 */
package app.listeners;

import android.app.Application;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.util.Iterator;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.model.OneChatRoomList;

import app.randomchat.InsertOneChatRoomAction;
import app.randomchat.RandomOneChatRoom;
import app.randomchat.RandomViewModel;
import randomchat.RandomViewModelFactory;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.text.Charsets;

import us.elrevan.videochat.livevideocall.activities.SplashActivity;

public final class SplashItemsLoader implements OnSuccessListener {
    public final SplashActivity activity;

    public SplashItemsLoader(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        SplashActivity splashActivity = this.activity;
        byte[] bytes = (byte[]) obj;
        Intrinsics.checkParameterIsNotNull(splashActivity, "this$0");
        Gson gson = new Gson();
        Intrinsics.checkNotNullExpressionValue(bytes, "it");
        Charset charset = Charsets.UTF_8;
        // The bytes are decoded as UTF-8 JSON; empty input makes Gson return null, and the next
        // check then throws.
        OneChatRoomList oneChatRoomList = gson.fromJson(new String(bytes, charset), OneChatRoomList.class);
        Intrinsics.checkNotNull(oneChatRoomList);
        Iterator<OneChatRoomList.OneChatRoom> it = oneChatRoomList.getRooms().iterator();
        while (it.hasNext()) {
            OneChatRoomList.OneChatRoom room = it.next();
            Application application = splashActivity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "application");
            RandomViewModelFactory factory = new RandomViewModelFactory(application);
            // The provider is rebuilt for each room, but it returns the instance already kept in
            // the activity's store, so every room goes to the same view model.
            ViewModelStore store = splashActivity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
            CreationExtras.Empty extras = CreationExtras.Empty.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(extras, "{\n        owner.defaultV\u2026ModelCreationExtras\n    }");
            RandomViewModel randomViewModel = new ViewModelProvider(store, factory, extras).get(RandomViewModel.class);
            Intrinsics.checkNotNull(randomViewModel);
            // Only id, room number, country and image are copied into the stored room.
            RandomOneChatRoom randomOneChatRoom = new RandomOneChatRoom(room.getId(), room.getRoomNo(), room.getCountry(), room.getRoomImg());
            // launch returns at once and does not wait for the insert; each room gets its own
            // coroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(randomViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InsertOneChatRoomAction(randomViewModel, randomOneChatRoom).invoke(continuation));
        }
        // Set even when the list is empty, so an empty download still lets the splash screen
        // continue.
        splashActivity.oneChatRoomsLoaded = true;
        splashActivity.openActivity();
    }
}
