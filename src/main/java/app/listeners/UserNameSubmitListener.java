/*
 * Validates the name typed in the user name sheet and, when it is usable, saves it as the
 * activity's display name, closes the sheet and shows the interstitial that leads to the group
 * chat.
 */
package app.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import kotlin.text.StringsKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.UserNameDialogBinding;

import us.elrevan.videochat.livevideocall.activities.GroupRoomActivity;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

/**
 * Listener for user name submission
 */
public final class UserNameSubmitListener implements View.OnClickListener {
    public final UserNameDialogBinding userNameBinding;
    public final GroupRoomActivity activity;
    public final BottomSheetDialog bottomSheetDialog;

    public UserNameSubmitListener(UserNameDialogBinding userNameBinding, GroupRoomActivity activity,
                                   BottomSheetDialog bottomSheetDialog) {
        this.userNameBinding = userNameBinding;
        this.activity = activity;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        final Editable text = userNameBinding.edtUserName.getText();
        // Kotlin's trim removes surrounding whitespace, so "  abc " is stored as "abc".
        final String name = String.valueOf(text != null ? StringsKt.trim(text) : null);

        // The name is trimmed, so an empty or blank field shows the toast and keeps the sheet open.
        if (!(name.length() > 0)) {
            Toast.makeText(activity, "Please enter your name", Toast.LENGTH_SHORT).show();
            return;
        }

        // The name is set before the ad so OpenGroupChatCallback can pass it on, and later room
        // taps skip the sheet.
        activity.displayName = name;
        bottomSheetDialog.dismiss();
        AdDisplayManager.getInstance().showInterstitial(activity, new OpenGroupChatCallback(activity));
    }
}
