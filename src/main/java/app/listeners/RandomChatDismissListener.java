package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import us.elrevan.videochat.livevideocall.activities.RandomChatActivity;

/**
 * Holds no state, so one shared instance serves every dialog. A click only dismisses the dialog.
 */
public final class RandomChatDismissListener implements DialogInterface.OnClickListener {
    public static final RandomChatDismissListener instance = new RandomChatDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int ignored = RandomChatActivity.classInit;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
