/*
 * Handles a successful download of the sticker list for the splash screen. The bytes are parsed
 * into a StickerChat. Each sticker's id, path and status go into a RandomSticker, which is
 * inserted through RandomViewModel in its own coroutine. Then stickersLoaded is set and
 * openActivity is called, as the group room loader does with its own flag.
 */
package app.listeners;

import com.google.gson.Gson;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.model.StickerChat;

import app.randomchat.InsertRandomStickerAction;
import app.randomchat.RandomSticker;
import app.randomchat.RandomViewModel;
import randomchat.RandomViewModelFactory;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.text.Charsets;

import us.elrevan.videochat.livevideocall.activities.SplashActivity;

/**
 * Decodes a UTF-8 JSON sticker list from the downloaded bytes and queues each sticker, on or off,
 * for insertion through RandomViewModel; the sticker panel reads only those whose status is on.
 */
public final class SplashStickersLoader implements OnSuccessListener {
    public final SplashActivity activity;

    public SplashStickersLoader(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result is cast to byte[] and read as UTF-8. If Gson yields null for empty text, the
        // check below throws NullPointerException.
        StickerChat stickerChat = new Gson().fromJson(new String((byte[]) obj, Charsets.UTF_8), StickerChat.class);
        Intrinsics.checkNotNull(stickerChat);
        // Returns the RandomViewModel this activity already owns, if any. The factory is used only
        // the first time.
        RandomViewModel randomViewModel = new ViewModelProvider(activity, new RandomViewModelFactory(activity.getApplication())).get(RandomViewModel.class);
        for (StickerChat.Sticker sticker : stickerChat.getStickers()) {
            // isStatus is copied unchanged, so stickers that are off are stored as well.
            RandomSticker randomSticker = new RandomSticker(sticker.getId(), sticker.getPath(), sticker.isStatus());
            // Each insert is launched without waiting for it, so the loop finishes before any
            // insert may be done.
            BuildersKt.launch(ViewModelKt.getViewModelScope(randomViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InsertRandomStickerAction(randomViewModel, randomSticker).invoke(continuation));
        }
        activity.stickersLoaded = true;
        activity.openActivity();
    }
}
