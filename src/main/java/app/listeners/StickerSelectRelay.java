/*
 * Relays a tapped sticker to the group chat screen, which sends it through sendMessage with 1 as
 * the first argument; the sticker object is passed on unchanged.
 */
package app.listeners;

import us.elrevan.videochat.livevideocall.activities.GroupChatActivity;

import app.chat.adapter.StickerAdapter;
import app.randomchat.RandomSticker;

public final class StickerSelectRelay implements StickerAdapter.OnStickerClickListener {
    public final GroupChatActivity activity;

    public StickerSelectRelay(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStickerClick(RandomSticker randomSticker) {
        GroupChatActivity activity = this.activity;
        activity.sendMessage(1, randomSticker);
    }
}
