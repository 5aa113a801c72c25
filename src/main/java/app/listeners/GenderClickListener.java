/*
 * Runs one of three actions chosen by the constructor index. 0 on GenderActivity moves past the
 * gender choice behind an interstitial, 1 on MainActivity closes its exit sheet, and any other
 * value forwards to RandomChatActivity.onActionClick. GenderPermissionListener receives the ad
 * outcome and does the navigation.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import us.elrevan.videochat.livevideocall.activities.GenderActivity;
import us.elrevan.videochat.livevideocall.activities.MainActivity;
import us.elrevan.videochat.livevideocall.activities.RandomChatActivity;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;
import app.utils.AppOpenManagerHolder;

/** Click listener whose action is chosen by the index passed to the constructor. */
public final class GenderClickListener implements View.OnClickListener {
    public final int action;
    public final androidx.appcompat.app.AppCompatActivity host;

    public GenderClickListener(androidx.appcompat.app.AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final GenderActivity genderActivity = (GenderActivity) this.host;
                // genderSelected is set to true by the action-0 clicks of
                // GenderSelectClickListener and GenderSwapClickListener. While it is false, the
                // user gets a toast and nothing else happens.
                if (!genderActivity.genderSelected) {
                    AppOpenManagerHolder.showToast(genderActivity, "Please select your gender");
                    return;
                }
                AdDisplayManager adDisplayManager = AdDisplayManager.getInstance();
                GenderPermissionListener adListener = new GenderPermissionListener(genderActivity);
                // Navigation waits on the ad. GenderPermissionListener moves on only when the ad
                // reports loaded and does nothing on failure.
                adDisplayManager.showInterstitial(genderActivity, adListener);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.host;
                BottomSheetDialog exitDialog = mainActivity.exitDialog;
                // The sheet is dismissed only when it exists and is showing. A null or hidden
                // sheet makes the click do nothing.
                if (exitDialog != null) {
                    if (!exitDialog.isShowing()) {
                        exitDialog = null;
                    }
                    if (exitDialog != null) {
                        exitDialog.dismiss();
                    }
                }
                return;
            default:
                final RandomChatActivity randomChatActivity = (RandomChatActivity) this.host;
                randomChatActivity.onActionClick();
                return;
        }
    }
}
