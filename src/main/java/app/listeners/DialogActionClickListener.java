/*
 * One click listener class serves a GroupChatActivity dialog and a RandomChatActivity dialog,
 * chosen by kind. Kind 0 defers its action to an interstitial with a GroupChatExitCallback. Any
 * other kind disables chat input and dismisses the dialog. The Kotlin Intrinsics checks throw when
 * a required value is null.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import us.elrevan.videochat.livevideocall.activities.GroupChatActivity;
import us.elrevan.videochat.livevideocall.activities.RandomChatActivity;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

import databinding.RandomChatBinding;

/**
 * Dialog click handler shared by two activities. kind decides which activity owner must be and
 * what the click does.
 */
public final class DialogActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Stored as the common AppCompatActivity type and cast back to the concrete activity in
     * onClick.
     */
    public final androidx.appcompat.app.AppCompatActivity owner;
    public final int kind;

    public DialogActionClickListener(androidx.appcompat.app.AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any kind other than 0 treats owner as a RandomChatActivity, so pairing a kind with the
        // wrong owner fails with ClassCastException.
        switch (kind) {
            case 0: {
                GroupChatActivity activity = (GroupChatActivity) owner;
                // A null owner passes the cast above but is rejected here with a
                // NullPointerException, before any ad call.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Leaving the group happens in the ad callback, not here.
                AdDisplayManager.getInstance().showInterstitial(activity, new GroupChatExitCallback(activity));
                // This branch never dismisses the dialog itself.
                break;
            }
            default: {
                RandomChatActivity activity = (RandomChatActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                RandomChatBinding binding = activity.binding;
                // binding is a lateinit property: before it is set, this throws
                // UninitializedPropertyAccessException, so the throw null below is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Input and send button are turned off before the dialog closes, so no further
                // message can be sent after this choice.
                binding.messageInput.setEnabled(false);
                binding.sendButton.setEnabled(false);
                dialog.dismiss();
                break;
            }
        }
    }
}
