/*
 * Receives the loaded sticker list for the group chat screen and shows it as a horizontal strip:
 * it builds an adapter over the list, stores it on the activity, routes taps through
 * StickerSelectRelay, and attaches it to the sticker list view from the activity's binding.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import us.elrevan.videochat.livevideocall.activities.GroupChatActivity;

import app.chat.adapter.StickerAdapter;
import app.randomchat.RandomSticker;
import app.randomchat.StickerListCallback;
import databinding.ChatLayoutBinding;

public final class StickerLoadCallback implements StickerListCallback {
    public final GroupChatActivity activity;

    public StickerLoadCallback(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStickersLoaded(List<RandomSticker> randomStickers) {
        // A null list throws at once, before the activity is touched.
        Intrinsics.checkNotNullParameter(randomStickers, "randomStickers");
        GroupChatActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // The adapter is stored on the activity before it is wired up. Taps are relayed to
        // sendMessage.
        StickerAdapter stickerAdapter = new StickerAdapter(activity, randomStickers);
        activity.stickerChatAdapter = stickerAdapter;
        stickerAdapter.listener = new StickerSelectRelay(activity);
        ChatLayoutBinding chatLayoutBinding = activity.binding;
        // The binding must already be set when this runs; otherwise an uninitialized-property
        // exception is thrown, after the adapter and its listener have already been stored.
        if (chatLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = chatLayoutBinding.stickerList;
        // Left-to-right horizontal layout; false means not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(stickerAdapter);
        // An empty sticker list still makes the strip visible, since the size is never checked.
        recyclerView.setVisibility(View.VISIBLE);
    }
}
