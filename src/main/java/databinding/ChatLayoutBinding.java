/*
 * Binds the group chat screen from chat_layout. inflate builds a new view tree and bind wraps an
 * existing one. Both go through the private constructor, which finds every child by id through
 * find. Since find throws on a missing id, a binding that is built always has all ten views set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import us.elrevan.videochat.livevideocall.R;

/** View binding of chat_layout, the group chat screen. */
public final class ChatLayoutBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgBack;
    public final AppCompatTextView txtRoomName;
    public final RecyclerView chatList;
    public final ConstraintLayout loutChat;
    public final AppCompatImageView imgEmoji;
    public final AppCompatEditText edtMessage;
    public final AppCompatImageView imgSend;
    public final MaterialCardView cardSticker;
    public final RecyclerView stickerList;

    private ChatLayoutBinding(View root) {
        // The root cast comes first, so a root that is not a ConstraintLayout throws
        // ClassCastException before any child lookup.
        this.root = (ConstraintLayout) root;
        imgBack = find(root, R.id.imgBack);
        txtRoomName = find(root, R.id.txtRoomName);
        chatList = find(root, R.id.chatList);
        loutChat = find(root, R.id.loutChat);
        imgEmoji = find(root, R.id.imgEmoji);
        edtMessage = find(root, R.id.edtMessage);
        imgSend = find(root, R.id.imgSend);
        cardSticker = find(root, R.id.cardSticker);
        stickerList = find(root, R.id.stickerList);
    }

    /**
     * Generic so each field gets its type with no cast at the call site. If an id's real view type
     * differs from the field's type, the assignment throws ClassCastException.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // Throws instead of returning null, and the message carries the full resource name of
            // the missing id. A layout edit that drops a view therefore fails as soon as the
            // binding is built.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public static ChatLayoutBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the new tree is not attached to anything until the caller sets it
        // as content.
        return new ChatLayoutBinding(inflater.inflate(R.layout.chat_layout, null, false));
    }

    /**
     * Works on an existing tree, with the same checks as inflate.
     */
    public static ChatLayoutBinding bind(View view) {
        return new ChatLayoutBinding(view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
