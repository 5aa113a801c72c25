/*
 * Holds the sticker bound to one cell. On tap it reads the adapter's listener at that moment and
 * hands the sticker over, or does nothing while no listener is set.
 */
package app.chat.adapter;

import android.view.View;

import app.randomchat.RandomSticker;

public final class StickerClickListener implements View.OnClickListener {
    public final StickerAdapter owner;
    public final RandomSticker item;

    public StickerClickListener(StickerAdapter stickerAdapter, RandomSticker randomSticker) {
        this.owner = stickerAdapter;
        this.item = randomSticker;
    }

    @Override
    public final void onClick(View view) {
        StickerAdapter stickerAdapter = this.owner;
        RandomSticker randomSticker = this.item;
        StickerAdapter.OnStickerClickListener onStickerClickListener = stickerAdapter.listener;
        if (onStickerClickListener != null) {
            onStickerClickListener.onStickerClick(randomSticker);
        }
    }
}
