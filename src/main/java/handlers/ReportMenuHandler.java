/*
 * Handles the call screen's popup menu. Only the report item is acted on: it builds a bottom sheet
 * from dialog_report_call, wires its report and cancel buttons, stores the sheet on the activity
 * and shows it.
 */
package handlers;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.listeners.ActivityClickListener;
import app.listeners.ReportClickListener;
import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;

/**
 * Report menu of the call screen: the report item opens the report sheet (report or cancel).
 */
public final class ReportMenuHandler implements PopupMenu.OnMenuItemClickListener {
    public final LiveVideoCallActivity activity;

    public ReportMenuHandler(LiveVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.report) {
            // Returning false leaves any other item unhandled for other menu listeners.
            return false;
        }
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.setContentView(R.layout.dialog_report_call);
        sheet.findViewById(R.id.btnReportUser).setOnClickListener(new ReportClickListener(activity, 0));
        sheet.findViewById(R.id.btnCancel).setOnClickListener(new ActivityClickListener(activity, 2));
        // The open sheet is stored on the activity, so its other code can reach it after this
        // handler returns.
        activity.bottomSheetDialog = sheet;
        sheet.show();
        // True marks the report item as handled.
        return true;
    }
}
