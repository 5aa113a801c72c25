package app.randomchat;

import java.util.List;

/**
 * Receives a loaded list of stickers.
 */
public interface StickerListCallback {
    void onStickersLoaded(List<RandomSticker> stickers);
}
