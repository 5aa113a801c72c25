/*
 * Holds the received-message row's root, text view and timestamp view exactly as passed in; the
 * constructor checks nothing, so a null view stays null until it is used.
 */
package received;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/** View binding of item_received; MessageAdapter looks the views up and builds it. */
public final class ItemReceivedBinding {
    public final LinearLayout root;
    public final AppCompatTextView txtMsg;
    public final AppCompatTextView txtTimeStamp;

    public ItemReceivedBinding(LinearLayout root, AppCompatTextView txtMsg, AppCompatTextView txtTimeStamp) {
        this.root = root;
        this.txtMsg = txtMsg;
        this.txtTimeStamp = txtTimeStamp;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
