/*
 * Inflates a fixed layout and wires two taps; it keeps no state of its own, so what follows a tap
 * happens in ClickHandler or in the activity below.
 */
package us.elrevan.videochat.livevideocall.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ClickHandler;
import us.elrevan.videochat.livevideocall.R;

/** Shown when no stranger joined the call in time: "try again" starts a new call, back leaves. */
public class MatchNotFoundActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_not_found);
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        // The handler gets this activity and code 1; what that code does is decided inside
        // ClickHandler.
        findViewById(R.id.btnTryAgain).setOnClickListener(new ClickHandler(this, 1));
    }
}
