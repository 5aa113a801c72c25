/*
 * Runs a 1500 ms countdown that fills the rating stars one per 300 ms tick, then attaches the star
 * click listeners. The position of the next star is activity.fillIndex, shared with the activity,
 * so the timer continues from wherever that index stands.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import databinding.RatingDialogBinding;
import app.tasks.ActionRunnable;

import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.activities.SettingsActivity;

/**
 * CountDownTimer for animating stars
 */
public final class StarAnimationTimer extends CountDownTimer {
    public final SettingsActivity activity;
    public final Animation animation;
    public final RatingDialogBinding ratingBinding;

    public StarAnimationTimer(SettingsActivity activity, Animation animation,
                               RatingDialogBinding ratingBinding) {
        super(1500L, 300L);
        this.activity = activity;
        this.animation = animation;
        this.ratingBinding = ratingBinding;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The bound keeps extra ticks from reading past the five stars; a null slot is skipped but
        // still counted.
        if (activity.fillIndex < 5) {
            ImageView star = activity.starViews[activity.fillIndex];
            if (star != null) {
                star.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.star_filled));
                star.startAnimation(animation);
            }
            ++activity.fillIndex;
        }
    }

    @Override
    public void onFinish() {
        // An ActionRunnable is posted on the main looper 300 ms after the countdown ends, while
        // the listeners below are set right away.
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(activity), 300L);

        for (int i = 0; i < 5; i++) {
            View starView = activity.starViews[i];
            if (starView != null) {
                starView.setOnClickListener(new RatingStarClickListener(activity, ratingBinding));
            }
        }
    }
}
