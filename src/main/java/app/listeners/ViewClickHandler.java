/*
 * One click handler for two uses chosen by kind: kind 0 handles a click on the privacy screen, and
 * any other kind dismisses the AlertDialog held as target. The target's type must match the kind,
 * or the cast throws.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import us.elrevan.videochat.livevideocall.activities.PPActivity;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

import databinding.PPBinding;
import app.utils.AppOpenManagerHolder;

public final class ViewClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PPActivity activity = (PPActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PPBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both boxes must be ticked; e.g. terms ticked but policy not falls through to the
                // toast, with no ad and no navigation.
                if (binding.termsCheckBox.isChecked()) {
                    if (binding.policyCheckBox.isChecked()) {
                        // PermissionNavigator moves on once the interstitial reports a load;
                        // return skips the toast.
                        AdDisplayManager.getInstance().showInterstitial(activity, new PermissionNavigator(activity));
                        return;
                    }
                }
                AppOpenManagerHolder.showToast(activity, "Please accept all terms");
                break;
            }
            default: {
                Dialog dialog = (AlertDialog) target;
                // A null dialog is ignored.
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
            }
        }
    }
}
