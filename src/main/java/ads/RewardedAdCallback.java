/*
 * Handles events of the ad kept in AdManager.rewardedAd: it clears the ad and starts the next
 * load.
 */
package ads;

import android.content.Context;
import android.util.Log;

import java.util.Objects;

public final class RewardedAdCallback extends b1.o_2 {
    public final AdManager owner;
    public final Context context;

    public RewardedAdCallback(AdManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void N() {
        AdPrefs.isFirstRun = false;
        Objects.requireNonNull(owner);
    }

    /**
     * Passes the manager's own listener and autoShow to showAd, which shows a held interstitial or
     * releases the listener. It then restarts the rewarded chain on the preferred unit.
     */
    @Override
    public final void P() {
        AdManager owner = this.owner;
        owner.showAd(context, owner.listener, owner.autoShow, true);
        this.owner.loadRewardedAd(context, true);
    }

    @Override
    public final void R() {
        AdPrefs.isFirstRun = true;
        Objects.requireNonNull(LoaderDialog.getInstance());
        try {
            Log.w("msg", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared so that loadRewardedAd is no longer stopped by a held ad.
        owner.rewardedAd = null;
    }
}
