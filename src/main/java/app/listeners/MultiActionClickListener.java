/*
 * Runs one of four actions chosen by the constructor index. 0 closes ExitActivity, 1 opens
 * SettingsActivity from MainActivity, 2 shows the report menu in RandomChatActivity, and any other
 * value builds and shows the star-rating bottom sheet in SettingsActivity. The rating path binds
 * the dialog views by hand and stores the dialog, its five star views and a zero rating on the
 * activity. It then starts RatingEmojiRunnable after a delay and StarAnimationTimer at once, both
 * sharing one loaded animation.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import state.AppState;
import databinding.RatingDialogBinding;
import menus.ReportMenuListener;
import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.activities.ExitActivity;
import us.elrevan.videochat.livevideocall.activities.MainActivity;
import us.elrevan.videochat.livevideocall.activities.RandomChatActivity;
import us.elrevan.videochat.livevideocall.activities.SettingsActivity;

/** Click listener whose action is chosen by the index passed to the constructor. */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final androidx.appcompat.app.AppCompatActivity host;

    public MultiActionClickListener(androidx.appcompat.app.AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The host must be the activity type the chosen branch casts to, otherwise the click
        // throws ClassCastException.
        switch (this.action) {
            case 0:
                ExitActivity exitActivity = (ExitActivity) this.host;
                exitActivity.finish();
                return;
            case 1:
                final MainActivity mainActivity = (MainActivity) this.host;
                mainActivity.startActivity(new Intent(mainActivity, SettingsActivity.class));
                return;
            case 2:
                final RandomChatActivity randomChatActivity = (RandomChatActivity) this.host;
                // Shows the report menu anchored to the clicked view.
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(randomChatActivity, view);
                // The menu is inflated and its listener set before show, so the popup opens with
                // its items and taps reach ReportMenuListener.
                new androidx.appcompat.view.SupportMenuInflater(randomChatActivity).inflate(R.menu.report_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new ReportMenuListener(randomChatActivity));
                popupMenu.show();
                return;
            default:
                final SettingsActivity settingsActivity = (SettingsActivity) this.host;
                // A rating sheet still showing from an earlier click is dismissed first. A hidden
                // or absent one is left alone, and the field is replaced below either way.
                BottomSheetDialog shownDialog = settingsActivity.rateDialog;
                if (shownDialog != null) {
                    if (!shownDialog.isShowing()) {
                        shownDialog = null;
                    }
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                }
                // The layout is inflated with no parent, so the view is attached only when it
                // becomes the sheet's content.
                View dialogView = settingsActivity.getLayoutInflater().inflate(R.layout.dialog_rateus, null, false);
                // missingViewId holds the ID of the view being looked up, so when a lookup returns
                // null the exception after the chain names that view. For example, if imgStar3 is
                // absent the chain stops there with missingViewId still R.id.imgStar3.
                int missingViewId = R.id.btnRate;
                MaterialButton btnRate = (MaterialButton) AppState.findChildViewById(dialogView, R.id.btnRate);
                if (btnRate != null) {
                    missingViewId = R.id.imgEmoji;
                    ImageView imgEmoji = (ImageView) AppState.findChildViewById(dialogView, R.id.imgEmoji);
                    if (imgEmoji != null) {
                        missingViewId = R.id.imgStar1;
                        ImageView imgStar1 = (ImageView) AppState.findChildViewById(dialogView, R.id.imgStar1);
                        if (imgStar1 != null) {
                            missingViewId = R.id.imgStar2;
                            ImageView imgStar2 = (ImageView) AppState.findChildViewById(dialogView, R.id.imgStar2);
                            if (imgStar2 != null) {
                                missingViewId = R.id.imgStar3;
                                ImageView imgStar3 = (ImageView) AppState.findChildViewById(dialogView, R.id.imgStar3);
                                if (imgStar3 != null) {
                                    missingViewId = R.id.imgStar4;
                                    ImageView imgStar4 = (ImageView) AppState.findChildViewById(dialogView, R.id.imgStar4);
                                    if (imgStar4 != null) {
                                        missingViewId = R.id.imgStar5;
                                        ImageView imgStar5 = (ImageView) AppState.findChildViewById(dialogView, R.id.imgStar5);
                                        if (imgStar5 != null) {
                                            missingViewId = R.id.txt1;
                                            TextView txt1 = (TextView) AppState.findChildViewById(dialogView, R.id.txt1);
                                            if (txt1 != null) {
                                                missingViewId = R.id.txt2;
                                                TextView txt2 = (TextView) AppState.findChildViewById(dialogView, R.id.txt2);
                                                if (txt2 != null) {
                                                    // The layout root must be a ConstraintLayout, or
                                                    // this cast fails.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) dialogView;
                                                    // The binding bundles the root and all nine children
                                                    // for the delayed runnable and the timer.
                                                    RatingDialogBinding binding = new RatingDialogBinding(constraintLayout, btnRate, imgEmoji, imgStar1, imgStar2, imgStar3, imgStar4, imgStar5, txt1, txt2);
                                                    // A new sheet is created on each rating click and
                                                    // stored on the activity, so the next click can find
                                                    // and dismiss it.
                                                    settingsActivity.rateDialog = new BottomSheetDialog(settingsActivity);
                                                    settingsActivity.rateDialog.setContentView(constraintLayout);
                                                    BottomSheetDialog rateDialog = settingsActivity.rateDialog;
                                                    if (rateDialog != null) {
                                                        rateDialog.setCancelable(true);
                                                    }
                                                    // Stars are stored in order one to five, so index 0
                                                    // is the first star.
                                                    settingsActivity.starViews = new ImageView[]{imgStar1, imgStar2, imgStar3, imgStar4, imgStar5};
                                                    Dialog dialog = settingsActivity.rateDialog;
                                                    if (dialog != null) {
                                                        dialog.show();
                                                    }
                                                    // The rating restarts at zero each time the sheet
                                                    // opens.
                                                    settingsActivity.rating = 0;
                                                    // One animation instance is loaded and passed to
                                                    // both the runnable and the timer.
                                                    Animation animFadeIn = AnimationUtils.loadAnimation(settingsActivity, R.anim.anim_star);
                                                    // The emoji step runs on the main thread 350 ms
                                                    // after the sheet is shown, while the timer starts
                                                    // at once.
                                                    new Handler(Looper.getMainLooper()).postDelayed(new RatingEmojiRunnable(binding, settingsActivity, animFadeIn), 350L);
                                                    new StarAnimationTimer(settingsActivity, animFadeIn, binding).start();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null. The message carries
                // the full resource name of that view.
                String missingId = "Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingViewId));
                throw new NullPointerException(missingId);
        }
    }
}
