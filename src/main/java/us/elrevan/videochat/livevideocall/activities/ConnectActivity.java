/*
 * Shows the online count passed in the "online" extra, defaulting to 0, and starts a one-second
 * Timer running ConnectTimerTask, which gets this activity with its public count and text view.
 * Connect opens the live call and finishes this screen; back just finishes it.
 */
package us.elrevan.videochat.livevideocall.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;

import app.listeners.ConnectTimerTask;
import us.elrevan.videochat.livevideocall.R;

/** The connect screen of a video room: a moving count of users online, then the call. */
public class ConnectActivity extends AppCompatActivity {
    public int userCount;
    public TextView txtUserCount;
    public Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);
        txtUserCount = findViewById(R.id.txtUserCount);
        userCount = getIntent().getIntExtra("online", 0);
        txtUserCount.setText(String.valueOf(userCount));
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnConnect).setOnClickListener(v -> {
            startActivity(new Intent(this, LiveVideoCallActivity.class));
            // Finishing removes this screen from the back stack, so leaving the call does not
            // return here.
            finish();
        });
        timer = new Timer();
        // The timer runs off the UI thread. onCreate always creates it, so onDestroy can cancel it
        // without a null check.
        timer.schedule(new ConnectTimerTask(this), 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
