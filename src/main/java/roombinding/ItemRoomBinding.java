/*
 * Holds one video room row's views as passed in, with no lookup or checks of its own. The outer
 * card is the root that getRoot returns; cardRoom is a second card stored alongside it.
 */
package roombinding;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

/**
 * Views of item_room (a video room row), bound by VideoRoomListAdapter.
 */
public final class ItemRoomBinding {
    public final MaterialCardView rootView;
    public final AppCompatTextView imgRoomNo;
    public final SimpleDraweeView imgRoomPattern;
    public final MaterialCardView cardRoom;
    public final AppCompatTextView txtCountry;
    /**
     * TickerView animates between successive text values, which suits an online count that keeps
     * changing.
     */
    public final TickerView txtOnline;

    public ItemRoomBinding(MaterialCardView rootView, AppCompatTextView imgRoomNo, SimpleDraweeView imgRoomPattern, MaterialCardView cardRoom, AppCompatTextView txtCountry, TickerView txtOnline) {
        this.rootView = rootView;
        this.imgRoomNo = imgRoomNo;
        this.imgRoomPattern = imgRoomPattern;
        this.cardRoom = cardRoom;
        this.txtCountry = txtCountry;
        this.txtOnline = txtOnline;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
