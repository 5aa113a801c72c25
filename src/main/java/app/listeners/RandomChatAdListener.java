/*
 * Dialog button handler for the random chat screen: it closes the dialog, then shows an
 * interstitial whose RandomChatCallback handles what follows.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import us.elrevan.videochat.livevideocall.activities.RandomChatActivity;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

public final class RandomChatAdListener implements DialogInterface.OnClickListener {
    public final RandomChatActivity activity;

    public RandomChatAdListener(RandomChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RandomChatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        // The chat itself is not ended here; only the dialog is closed before the ad request.
        AdDisplayManager.getInstance().showInterstitial(activity, new RandomChatCallback(activity));
    }
}
