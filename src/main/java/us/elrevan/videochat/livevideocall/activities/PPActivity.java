/*
 * Inflates the view binding, shows its root and hands the next-button tap to ViewClickHandler
 * along with this activity.
 */
package us.elrevan.videochat.livevideocall.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ViewClickHandler;
import databinding.PPBinding;

/** Privacy screen: both boxes must be ticked before going on (ViewClickHandler 0). */
public final class PPActivity extends AppCompatActivity {
    /**
     * Public so click handlers outside this class can reach the layout's views, such as the two
     * boxes; it is null until onCreate runs.
     */
    public PPBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PPBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnNext.setOnClickListener(new ViewClickHandler(this, 0));
    }
}
