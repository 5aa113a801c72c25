/*
 * Resets the rate dialog's star animation on SettingsActivity. It writes only fillIndex and the
 * star views.
 */
package app.tasks;

import android.widget.ImageView;

import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.activities.SettingsActivity;

/**
 * The step StarAnimationTimer posts once its fill animation ends: the stars go back to unfilled,
 * so the user picks the rating, and the next rate dialog animates from the first star again.
 */
public final class ActionRunnable implements Runnable {
    public final SettingsActivity activity;

    public ActionRunnable(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // fillIndex goes back to 0 even when a rating exists, so the next animation always
        // restarts.
        activity.fillIndex = 0;
        // A star the user has already tapped keeps its state.
        if (activity.rating > 0) {
            return;
        }
        for (ImageView star : activity.starViews) {
            // Null entries in starViews are skipped.
            if (star != null) {
                star.setImageResource(R.drawable.star_unfilled);
                // The image and the tag are set together, so both mark the star as unfilled.
                star.setTag("false");
            }
        }
    }
}
