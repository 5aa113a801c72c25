/*
 * Wires the two gender pictures and the next button to listener classes, each given this activity
 * and the value 0. The pick lives in the public genderSelected flag, which onCreate leaves false.
 */
package us.elrevan.videochat.livevideocall.activities;

import android.Manifest;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener2;
import app.listeners.OptionClickListener;
import databinding.ChoiceBinding;

/** Partner choice screen: boy or girl must be picked before going on. */
public final class ChoiceActivity extends AppCompatActivity {
    public ChoiceBinding binding;
    public boolean genderSelected;
    /**
     * Camera and microphone permissions, in the array form that PermissionUtils.hasPermissions
     * takes as varargs.
     */
    public final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.boyImage.setOnClickListener(new ActivityClickListener2(this, 0));
        binding.girlImage.setOnClickListener(new OptionClickListener(this, 0));
        binding.btnNext.setOnClickListener(new ActivityClickListener(this, 0));
    }
}
