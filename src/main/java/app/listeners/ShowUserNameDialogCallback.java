/*
 * Handles a group room tap: the room is saved on the activity, then either the interstitial and
 * group chat open at once or, when no display name is known yet, a bottom sheet asks for one
 * first. The sheet's OK button gets a UserNameSubmitListener, which stores the name and shows the
 * ad itself.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import app.binding.UserNameDialogBinding;
import app.chat.adapter.GroupRoomAdapter;
import app.randomchat.RandomGroupChatRoom;

import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.activities.GroupRoomActivity;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

/**
 * Callback to show user name dialog when room is clicked
 */
public final class ShowUserNameDialogCallback implements GroupRoomAdapter.OnGroupRoomClickListener {
    public final GroupRoomActivity activity;

    public ShowUserNameDialogCallback(GroupRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupRoomClick(RandomGroupChatRoom randomGroupChatRoom) {
        // Stored before either branch because OpenGroupChatCallback reads the room from the
        // activity when the ad succeeds.
        activity.randomGroupChatRoom = randomGroupChatRoom;

        // A name entered once is kept on the activity, so later taps skip the dialog.
        if (activity.displayName != null) {
            AdDisplayManager.getInstance().showInterstitial(activity, new OpenGroupChatCallback(activity));
            return;
        }

        // Inflated with no parent; each required child is looked up by ID, and a missing one
        // throws a NullPointerException naming that resource.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_user_name, null, false);
        int i = R.id.btnOk;
        MaterialButton btnOk = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (btnOk == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.edtUserName;
        AppCompatEditText edtUserName = (AppCompatEditText) ViewBindings.findChildViewById(view, i);
        if (edtUserName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.txtCreate;
        TextView txtCreate = (TextView) ViewBindings.findChildViewById(view, i);
        if (txtCreate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        } else {
            // txtCreate is only held by the binding; this code wires just the OK button.
            UserNameDialogBinding binding = new UserNameDialogBinding((ConstraintLayout) view, btnOk, edtUserName, txtCreate);
            BottomSheetDialog bottomSheet = new BottomSheetDialog(activity, R.style.DialogStyle);
            bottomSheet.setContentView(binding.getRoot());
            btnOk.setOnClickListener(new UserNameSubmitListener(binding, activity, bottomSheet));
            bottomSheet.show();
        }
    }
}
