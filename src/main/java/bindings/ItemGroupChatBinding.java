/*
 * Holds one group chat row: the sender name, message text, timestamp and a sticker image, under a
 * ConstraintLayout root.
 */
package bindings;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

/** View binding of item_group_chat; GroupChatAdapter looks the views up. */
public final class ItemGroupChatBinding {
    public final ConstraintLayout root;
    public final SimpleDraweeView imgSticker;
    public final AppCompatTextView txtDisplayName;
    public final AppCompatTextView txtMsg;
    public final AppCompatTextView txtTimeStamp;

    /**
     * The views are passed in already looked up. Nothing here inflates, finds or checks them.
     */
    public ItemGroupChatBinding(ConstraintLayout root, SimpleDraweeView imgSticker, AppCompatTextView txtDisplayName,
                                AppCompatTextView txtMsg, AppCompatTextView txtTimeStamp) {
        this.root = root;
        this.imgSticker = imgSticker;
        this.txtDisplayName = txtDisplayName;
        this.txtMsg = txtMsg;
        this.txtTimeStamp = txtTimeStamp;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
