/*
 * Reads the titles and messages string arrays and wires five buttons to listener classes, each
 * given this activity and a code. The public fields hold rating-dialog state that code outside
 * this class fills in and reads; this class itself sets only titles and messages.
 */
package us.elrevan.videochat.livevideocall.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.listeners.ActionClickListener;
import app.listeners.CameraShareClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.OptionClickListener;
import us.elrevan.videochat.livevideocall.R;

/** Settings: rate, share, terms, the config's link and back. */
public final class SettingsActivity extends AppCompatActivity {
    public BottomSheetDialog rateDialog;
    public AlertDialog.Builder dialogBuilder;
    /**
     * Five slots, empty until filled by code outside this class.
     */
    public ImageView[] starViews = new ImageView[5];
    public int rating;
    /**
     * Public counters that are only written and read outside this class.
     */
    public int fillIndex;
    public String[] titles;
    public String[] messages;
    /**
     * Five drawables, the same count as starViews.
     */
    public final int[] emojis = {R.drawable.emoji1, R.drawable.emoji2, R.drawable.emoji3, R.drawable.emoji4, R.drawable.emoji5};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Both arrays are read once here and stay null before onCreate.
        titles = getResources().getStringArray(R.array.titles);
        messages = getResources().getStringArray(R.array.messages);
        findViewById(R.id.btnBack).setOnClickListener(new ActionClickListener(this, 4));
        findViewById(R.id.btnRate).setOnClickListener(new MultiActionClickListener(this, 3));
        findViewById(R.id.btnShare).setOnClickListener(new CameraShareClickListener(this, 2));
        findViewById(R.id.btnTerms).setOnClickListener(new NavigationClickListener(this, 2));
        findViewById(R.id.btnPrivacy).setOnClickListener(new OptionClickListener(this, 2));
    }
}
