/*
 * Holds one video room card: an online indicator, room image, room number text, pattern image,
 * inner card, and the country, name and online-count texts. RoomListAdapter builds it.
 */
package layouts;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

/** View binding of item_chat_room; RoomListAdapter looks the views up and builds it. */
public final class ItemChatRoomBinding {
    public final MaterialCardView root;
    public final AppCompatImageView imgOnline;
    public final ImageView imgRoom;
    /**
     * An AppCompatTextView, so it takes text rather than an image.
     */
    public final AppCompatTextView imgRoomNo;
    public final SimpleDraweeView imgRoomPattern;
    public final MaterialCardView cardRoom;
    public final AppCompatTextView txtCountry;
    public final AppCompatTextView txtName;
    /**
     * A TickerView, the animated counter, rather than a plain text view.
     */
    public final TickerView txtOnline;

    /**
     * Stores the nine views as given, with no lookup or null check.
     */
    public ItemChatRoomBinding(MaterialCardView root, AppCompatImageView imgOnline, ImageView imgRoom, AppCompatTextView imgRoomNo,
            SimpleDraweeView imgRoomPattern, MaterialCardView cardRoom, AppCompatTextView txtCountry, AppCompatTextView txtName, TickerView txtOnline) {
        this.root = root;
        this.imgOnline = imgOnline;
        this.imgRoom = imgRoom;
        this.imgRoomNo = imgRoomNo;
        this.imgRoomPattern = imgRoomPattern;
        this.cardRoom = cardRoom;
        this.txtCountry = txtCountry;
        this.txtName = txtName;
        this.txtOnline = txtOnline;
    }

    /**
     * Typed as View even though root is a MaterialCardView, so callers see only View methods.
     */
    public View getRoot() {
        return root;
    }
}
