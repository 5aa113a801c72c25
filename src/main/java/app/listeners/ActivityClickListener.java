/*
 * Routes a view click to one of several screen actions, chosen by the integer type fixed at
 * construction. The stored activity is cast to the screen class that the type expects, so a type
 * paired with the wrong activity fails with a ClassCastException on the first click. Each branch
 * returns right after its action, and the listener keeps no state between clicks.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.utils.AppOpenManagerHolder;

import us.elrevan.videochat.livevideocall.activities.ChoiceActivity;
import us.elrevan.videochat.livevideocall.activities.GroupChatActivity;
import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;
import us.elrevan.videochat.livevideocall.activities.PermissionActivity;
import us.elrevan.videochat.livevideocall.activities.RandomChatActivity;
import us.elrevan.videochat.livevideocall.activities.SplashActivity;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

/**
 * Generic click listener that runs an activity-specific action chosen by type
 */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 4 each map to a fixed screen, and every other value,
     * negative ones included, falls to the default splash branch.
     */
    public final int type;
    public final AppCompatActivity activity;

    public ActivityClickListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                final ChoiceActivity activity = (ChoiceActivity) this.activity;
                // With no gender chosen only a toast is shown; the interstitial and the
                // PermissionGrantedCallback that follows it run only once genderSelected is true.
                if (!activity.genderSelected) {
                    AppOpenManagerHolder.showToast(activity, "Please select your gender");
                } else {
                    AdDisplayManager.getInstance().showInterstitial(activity, new PermissionGrantedCallback(activity));
                }
                return;
            }
            case 1: {
                final GroupChatActivity activity = (GroupChatActivity) this.activity;
                activity.handleAction(0, null);
                return;
            }
            case 2: {
                final LiveVideoCallActivity activity = (LiveVideoCallActivity) this.activity;
                BottomSheetDialog bottomSheet = activity.bottomSheetDialog;
                // The null check covers a click before the sheet exists, and isShowing skips
                // dismissing a sheet that is already closed.
                if (bottomSheet != null && bottomSheet.isShowing()) {
                    bottomSheet.dismiss();
                }
                return;
            }
            case 3: {
                final PermissionActivity activity = (PermissionActivity) this.activity;
                PermissionActivity.handlePermissionClick(activity);
                return;
            }
            case 4: {
                final RandomChatActivity activity = (RandomChatActivity) this.activity;
                BottomSheetDialog bottomSheet = activity.bottomSheet;
                if (bottomSheet != null && bottomSheet.isShowing()) {
                    bottomSheet.dismiss();
                }
                return;
            }
            default: {
                final SplashActivity activity = (SplashActivity) this.activity;
                activity.proceed();
                return;
            }
        }
    }
}
