package app.listeners;

import android.app.Application;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.util.Iterator;

import common.CoroutineLauncher;

import extras.ModelExtras;

import handlers.ScopeUtils;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.ModelProvider;
import lifecycle.ModelStore;

import app.model.VideoCallRoomList;

import app.randomchat.ChatRoomItem;
import app.randomchat.InsertRandomVideoRoomAction;
import app.randomchat.RandomViewModel;
import randomchat.RandomViewModelFactory;

import tasks.TaskSuccessListener;

import text.Charsets;

import us.elrevan.videochat.livevideocall.activities.SplashActivity;

/**
 * Decodes a UTF-8 JSON video room list from the downloaded bytes and queues each room for
 * insertion through RandomViewModel.
 */
public final class SplashRoomsLoader implements TaskSuccessListener {
    public final SplashActivity activity;

    public SplashRoomsLoader(SplashActivity splashActivity) {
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
        // Empty or "null" JSON yields null here, which fails the next check.
        VideoCallRoomList videoCallRoomList = gson.fromJson(new String(bytes, charset), VideoCallRoomList.class);
        Intrinsics.checkNotNull(videoCallRoomList);
        Iterator<VideoCallRoomList.VideoCallRoom> it = videoCallRoomList.getRooms().iterator();
        while (it.hasNext()) {
            VideoCallRoomList.VideoCallRoom room = it.next();
            Application application = splashActivity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "application");
            RandomViewModelFactory factory = new RandomViewModelFactory(application);
            ModelStore store = splashActivity.getModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
            ModelExtras.Empty extras = ModelExtras.Empty.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(extras, "{\n        owner.defaultV\u2026ModelCreationExtras\n    }");
            // Asks for the view model from the activity's store on every room.
            RandomViewModel randomViewModel = new ModelProvider(store, factory, extras).get(RandomViewModel.class);
            Intrinsics.checkNotNull(randomViewModel);
            ChatRoomItem chatRoomItem = new ChatRoomItem(room.getId(), room.getRoomNo(), room.getTitle(), room.getRoomImg());
            // Inserts are launched, not awaited, so openActivity may run before they finish.
            CoroutineLauncher.launch(ScopeUtils.scopeOf(randomViewModel), null, new InsertRandomVideoRoomAction(randomViewModel, chatRoomItem, null), 3);
        }
        // Set even when the list has no rooms, so an empty download still lets the splash
        // continue.
        splashActivity.videoRoomsLoaded = true;
        splashActivity.openActivity();
    }
}
