/*
 * Hands the male picture, the female picture and the next button to three listener classes, each
 * given this activity and the value 0. Through the public binding and the genderSelected flag,
 * which starts false, they can change the screen and record the pick.
 */
package us.elrevan.videochat.livevideocall.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.GenderClickListener;
import app.listeners.GenderSelectClickListener;
import app.listeners.GenderSwapClickListener;
import databinding.ActivityGenderBinding;

/** Gender screen: male or female must be picked before going on. */
public final class GenderActivity extends AppCompatActivity {
    public ActivityGenderBinding binding;
    public boolean genderSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGenderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.maleImage.setOnClickListener(new GenderSelectClickListener(this, 0));
        binding.femaleImage.setOnClickListener(new GenderSwapClickListener(this, 0));
        binding.btnNext.setOnClickListener(new GenderClickListener(this, 0));
    }
}
