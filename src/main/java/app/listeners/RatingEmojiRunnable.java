/*
 * Resets the rating dialog's emoji to the default emoji drawable and plays the supplied animation
 * on it; as a Runnable it can be posted to run later on a handler.
 */
package app.listeners;

import android.view.animation.Animation;

import databinding.RatingDialogBinding;
import app.utils.AppOpenManagerHolder;

import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.activities.SettingsActivity;

/**
 * Runnable to update rating emoji
 */
public final class RatingEmojiRunnable implements Runnable {
    public final RatingDialogBinding ratingBinding;
    public final SettingsActivity activity;
    public final Animation animation;

    public RatingEmojiRunnable(RatingDialogBinding ratingBinding, SettingsActivity activity,
                                Animation animation) {
        this.ratingBinding = ratingBinding;
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void run() {
        // The image is replaced before startAnimation so the animation plays on the new drawable.
        ratingBinding.imgEmoji.setImageDrawable(AppOpenManagerHolder.getDrawable(R.drawable.emoji, activity));
        ratingBinding.imgEmoji.startAnimation(animation);
    }
}
