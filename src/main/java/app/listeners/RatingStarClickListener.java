/*
 * Handles a tap on one of five rating stars: it works out the new rating, repaints every star to
 * match, and updates the dialog's title, message, emoji and rate button. The rating lives on
 * SettingsActivity, shared with the other rating classes, and each star's tag records whether it
 * is filled.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import databinding.RatingDialogBinding;

import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.activities.SettingsActivity;

/**
 * Listener for rating star clicks
 */
public final class RatingStarClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final RatingDialogBinding ratingBinding;

    public RatingStarClickListener(SettingsActivity activity, RatingDialogBinding ratingBinding) {
        this.activity = activity;
        this.ratingBinding = ratingBinding;
    }

    @Override
    public void onClick(View v) {
        String viewId = activity.getResources().getResourceEntryName(v.getId());
        // The star number comes from the view's resource entry name, so stars must be named
        // imgStar followed by a number, for example imgStar4 gives 4.
        int starNumber = Integer.parseInt(viewId.replace("imgStar", ""));

        // Tapping the top filled star lowers the rating by one: with rating 3, tapping star 3
        // gives 2, while tapping star 2 simply sets 2.
        if (Boolean.parseBoolean(v.getTag().toString())) {
            if (starNumber == activity.rating) {
                --starNumber;
            }
        }

        activity.rating = starNumber;

        // Stars below the new rating are filled and tagged "true", the rest emptied and tagged
        // "false"; a rating of 0 empties all five.
        for (int i = 0; i < 5; i++) {
            if (i < starNumber) {
                ImageView star = activity.starViews[i];
                if (star != null) {
                    star.setImageResource(R.drawable.star_filled);
                    star.setTag("true");
                }
            } else {
                ImageView star = activity.starViews[i];
                if (star != null) {
                    star.setImageResource(R.drawable.star_unfilled);
                    star.setTag("false");
                }
            }
        }

        if (activity.rating > 0) {
            // titles, messages and emojis are indexed by rating minus one, so each needs five
            // entries for ratings 1 to 5.
            ratingBinding.txtTitle.setText(activity.titles[activity.rating - 1]);
            ratingBinding.txtMessage.setText(activity.messages[activity.rating - 1]);
            int emojiRes = activity.emojis[activity.rating - 1];
            ratingBinding.imgEmoji.setImageDrawable(
                ContextCompat.getDrawable(activity, emojiRes));
        } else {
            ratingBinding.txtTitle.setText("We are working hard for a better user experience");
            ratingBinding.txtMessage.setText("We'd greatly appreciate if you can rate us.");
            ratingBinding.imgEmoji.setImageDrawable(
                ContextCompat.getDrawable(activity, R.drawable.emoji));
        }

        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_star);
        ratingBinding.imgEmoji.startAnimation(animation);
        ratingBinding.btnRate.setEnabled(activity.rating > 0);

        if (activity.rating == 5) {
            ratingBinding.btnRate.setText("Rate on Google Play");
        } else {
            ratingBinding.btnRate.setText("Rate");
        }

        ratingBinding.btnRate.setOnClickListener(new ClickHandler(activity, 2));
    }
}
