/*
 * Only wires clicks: back closes the screen, and match again is handed to GenderSwapClickListener,
 * the same class the gender screen uses with the value 0.
 */
package us.elrevan.videochat.livevideocall.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.GenderSwapClickListener;
import us.elrevan.videochat.livevideocall.R;

/** Shown after a video call ends: "match again" starts a new call, back leaves. */
public class MatchAgainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_again);
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnMatchAgain).setOnClickListener(new GenderSwapClickListener(this, 1));
    }
}
