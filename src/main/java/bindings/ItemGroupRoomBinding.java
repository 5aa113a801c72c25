/*
 * Holds one group room card: its pattern image, the inner card, and the country, online count,
 * room number and title texts.
 */
package bindings;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

/** View binding of item_group_room; GroupRoomAdapter looks the views up. */
public final class ItemGroupRoomBinding {
    public final MaterialCardView root;
    public final SimpleDraweeView imgRoomPattern;
    /**
     * The inner card is a separate MaterialCardView from the root card.
     */
    public final MaterialCardView cardRoom;
    public final AppCompatTextView txtCountry;
    /**
     * A TickerView, the animated counter widget, rather than a plain text view.
     */
    public final TickerView txtOnline;
    public final AppCompatTextView txtRoomNo;
    public final AppCompatTextView txtTitle;

    /**
     * Stores the views as given. Any null passed in stays null in the field.
     */
    public ItemGroupRoomBinding(MaterialCardView root, SimpleDraweeView imgRoomPattern, MaterialCardView cardRoom,
                                AppCompatTextView txtCountry, TickerView txtOnline, AppCompatTextView txtRoomNo, AppCompatTextView txtTitle) {
        this.root = root;
        this.imgRoomPattern = imgRoomPattern;
        this.cardRoom = cardRoom;
        this.txtCountry = txtCountry;
        this.txtOnline = txtOnline;
        this.txtRoomNo = txtRoomNo;
        this.txtTitle = txtTitle;
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
