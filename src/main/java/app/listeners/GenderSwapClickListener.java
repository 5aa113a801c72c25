/*
 * With index 0 on GenderActivity, marks the female image as selected, resets the male image and
 * records a gender choice. Any other index makes MatchAgainActivity show an interstitial whose
 * result MatchAgainAdListener handles. Both this class and GenderSelectClickListener feed the
 * genderSelected check in GenderClickListener.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import databinding.ActivityGenderBinding;
import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.activities.GenderActivity;
import us.elrevan.videochat.livevideocall.activities.MatchAgainActivity;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

/** Click listener whose action is chosen by the index passed to the constructor. */
public final class GenderSwapClickListener implements View.OnClickListener {
    public final int action;
    public final androidx.appcompat.app.AppCompatActivity host;

    public GenderSwapClickListener(androidx.appcompat.app.AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final GenderActivity genderActivity = (GenderActivity) this.host;
                genderActivity.genderSelected = true;
                ActivityGenderBinding binding = genderActivity.binding;
                AppCompatImageView maleImage = binding.maleImage;
                // Each click redraws both images, so only the female one shows the selected
                // drawable afterward, whatever was chosen before.
                maleImage.setImageDrawable(ContextCompat.getDrawable(genderActivity, R.drawable.male));
                binding.femaleImage.setImageDrawable(ContextCompat.getDrawable(genderActivity, R.drawable.female_selected));
                return;
            default:
                MatchAgainActivity matchAgainActivity = (MatchAgainActivity) this.host;
                // The ad listener is built around the same activity so its callback can act on
                // that screen.
                AdDisplayManager.getInstance().showInterstitial(matchAgainActivity, new MatchAgainAdListener(matchAgainActivity));
                return;
        }
    }
}
