/*
 * Dialog button handler that ends the current random chat and then shows an interstitial, handing
 * RandomChatCallback the activity to carry on.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import us.elrevan.videochat.livevideocall.activities.RandomChatActivity;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

public final class RandomChatRestartListener implements DialogInterface.OnClickListener {
    public final RandomChatActivity activity;

    public RandomChatRestartListener(RandomChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RandomChatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The chat ends before the ad request, and the dialog is never dismissed here, unlike the
        // other random chat handler.
        activity.endChat();
        AdDisplayManager.getInstance().showInterstitial(activity, new RandomChatCallback(activity));
    }
}
