/*
 * With index 0 on GenderActivity, marks the male image as selected, resets the female image and
 * records that a gender was chosen. Any other index on MainActivity resets AdDisplayManager and
 * closes the activity. GenderSwapClickListener mirrors the first action for the female image.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import databinding.ActivityGenderBinding;
import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.activities.GenderActivity;
import us.elrevan.videochat.livevideocall.activities.MainActivity;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

/** Click listener whose action is chosen by the index passed to the constructor. */
public final class GenderSelectClickListener implements View.OnClickListener {
    public final int action;
    public final androidx.appcompat.app.AppCompatActivity host;

    public GenderSelectClickListener(androidx.appcompat.app.AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final GenderActivity genderActivity = (GenderActivity) this.host;
                // Setting this flag lets GenderClickListener's continue action proceed instead of
                // showing its toast.
                genderActivity.genderSelected = true;
                ActivityGenderBinding binding = genderActivity.binding;
                AppCompatImageView femaleImage = binding.femaleImage;
                // Both images are redrawn on every click, so after switching from female to male
                // only the male image shows the selected drawable.
                femaleImage.setImageDrawable(ContextCompat.getDrawable(genderActivity, R.drawable.female));
                binding.maleImage.setImageDrawable(ContextCompat.getDrawable(genderActivity, R.drawable.male_selected));
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.host;
                AdDisplayManager.getInstance().reset();
                mainActivity.finish();
                return;
        }
    }
}
