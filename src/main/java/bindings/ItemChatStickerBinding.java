/*
 * Typed holder for the sticker row: its root layout, the sticker image and the sticker card.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

/** View binding of item_chat_sticker; the root is the clickable card. */
public final class ItemChatStickerBinding {
    public final ConstraintLayout root;
    public final SimpleDraweeView imgSticker;
    public final ConstraintLayout cardSticker;

    /**
     * Stores the three views as given, with no lookup or null check.
     */
    public ItemChatStickerBinding(ConstraintLayout root, SimpleDraweeView imgSticker, ConstraintLayout cardSticker) {
        this.root = root;
        this.imgSticker = imgSticker;
        this.cardSticker = cardSticker;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
