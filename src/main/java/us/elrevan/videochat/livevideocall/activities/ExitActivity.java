/*
 * Gives each of the two buttons a listener object that receives this activity, so the leave or
 * stay choice is carried out inside those listener classes and not here.
 */
package us.elrevan.videochat.livevideocall.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActionClickListener;
import app.listeners.MultiActionClickListener;
import us.elrevan.videochat.livevideocall.R;

/** Exit screen: leave the app (ActionClickListener 0) or stay (MultiActionClickListener 0). */
public final class ExitActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.btnExit).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.btnStay).setOnClickListener(new MultiActionClickListener(this, 0));
    }
}
