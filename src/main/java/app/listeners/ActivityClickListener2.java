/*
 * Handles two clicks chosen by index. On the choice screen it marks the boy option as chosen by
 * swapping the two gender images. On the call screen it toggles the local microphone. Both
 * branches read the host's view binding and throw if it is not yet initialised. The mic branch
 * flips the isMicOn flag, the audio track's enabled state and the button icon together so the
 * three stay in step.
 */
package app.listeners;

import android.view.View;

import bindings.ActivityLiveVideoCallBinding;

import androidx.core.content.ContextCompat;

import databinding.ChoiceBinding;

import kotlin.jvm.internal.Intrinsics;

import org.webrtc.MediaStreamTrack;

import androidx.appcompat.app.AppCompatActivity;

import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.activities.ChoiceActivity;
import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;

public final class ActivityClickListener2 implements View.OnClickListener {
    /**
     * 0 picks the boy image; any other value toggles the microphone.
     */
    public final int index;
    /**
     * Must be a ChoiceActivity for index 0 and a LiveVideoCallActivity otherwise, or the cast
     * fails.
     */
    public final AppCompatActivity target;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ChoiceActivity choiceActivity = (ChoiceActivity) target;
                Intrinsics.checkParameterIsNotNull(choiceActivity, "this$0");
                // Records that a gender was chosen; later clicks on either image leave it true.
                choiceActivity.genderSelected = true;
                ChoiceBinding binding = choiceActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // Only the boy image gets the selected drawable, and the girl image is reset to
                // its plain one, so one option looks selected at a time.
                binding.girlImage.setImageDrawable(ContextCompat.getDrawable(choiceActivity, R.drawable.girl));
                binding.boyImage.setImageDrawable(ContextCompat.getDrawable(choiceActivity, R.drawable.boy_selected));
                break;
            default:
                LiveVideoCallActivity callActivity = (LiveVideoCallActivity) target;
                Intrinsics.checkParameterIsNotNull(callActivity, "this$0");
                boolean micOn;
                // Toggles the microphone. A null localAudioTrack skips only the track call, so the icon
                // and isMicOn still flip.
                if (callActivity.isMicOn) {
                    MediaStreamTrack mediaStreamTrack = callActivity.localAudioTrack;
                    if (mediaStreamTrack != null) {
                        // Disabling the track mutes outgoing audio without removing the track from
                        // the call.
                        mediaStreamTrack.setEnabled(false);
                    }
                    ActivityLiveVideoCallBinding callBinding = callActivity.binding;
                    if (callBinding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    callBinding.btnMicroPhone.setImageDrawable(ContextCompat.getDrawable(callActivity, R.drawable.ic_mircophone_mic_off));
                    micOn = false;
                } else {
                    MediaStreamTrack mediaStreamTrack = callActivity.localAudioTrack;
                    if (mediaStreamTrack != null) {
                        mediaStreamTrack.setEnabled(true);
                    }
                    ActivityLiveVideoCallBinding callBinding = callActivity.binding;
                    if (callBinding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    callBinding.btnMicroPhone.setImageDrawable(ContextCompat.getDrawable(callActivity, R.drawable.ic_microphone));
                    micOn = true;
                }
                // The flag is written once after both branches, so it always ends as the opposite
                // of its value at the click.
                callActivity.isMicOn = micOn;
                return;
        }
    }

    public ActivityClickListener2(AppCompatActivity activityHost, int i) {
        this.index = i;
        this.target = activityHost;
    }
}
