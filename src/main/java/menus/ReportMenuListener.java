/*
 * Handles clicks in the text chat's popup menu and keeps the activity so the report item can call
 * back into it.
 */
package menus;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.activities.RandomChatActivity;

/** Report menu of the text chat: the report item opens the report sheet. */
public final class ReportMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final RandomChatActivity activity;

    public ReportMenuListener(RandomChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves any other item unhandled so other menu handling can take it; true
        // marks the report click as consumed.
        if (item.getItemId() != R.id.report) {
            return false;
        }
        activity.showReportSheet();
        return true;
    }
}
