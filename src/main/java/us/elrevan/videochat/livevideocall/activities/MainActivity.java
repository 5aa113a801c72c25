/*
 * Routes the main buttons to listener objects that get this activity, and opens the chosen screen
 * through openActivity once the interstitial reports loaded. selectedOption must be set before
 * openActivity runs, because the callback only reads it then. Back leads either to the exit screen
 * or to a bottom sheet, depending on the exitAd setting.
 */
package us.elrevan.videochat.livevideocall.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.AdCallback;
import ads.AdPrefs;
import app.listeners.ActionClickListener;
import app.listeners.CameraShareClickListener;
import app.listeners.GenderClickListener;
import app.listeners.GenderSelectClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.NavigationClickListener;
import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

/**
 * Main screen: video rooms (option 1), chat rooms (2), group rooms (3, shown when isGroupChat),
 * settings, and the way out on back.
 */
public final class MainActivity extends AppCompatActivity {
    public int selectedOption;
    public BottomSheetDialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnVideo).setOnClickListener(new NavigationClickListener(this, 1));
        findViewById(R.id.btnChat).setOnClickListener(new CameraShareClickListener(this, 1));
        View group = findViewById(R.id.btnGroup);
        group.setOnClickListener(new ActionClickListener(this, 2));
        // Uses GONE, so the hidden button takes no space, when isGroupChat is false.
        group.setVisibility(AdPrefs.getBoolean(this, AdPrefs.isGroupChat) ? View.VISIBLE : View.GONE);
        findViewById(R.id.btnSettings).setOnClickListener(new MultiActionClickListener(this, 1));
    }

    public static void onActionClick(MainActivity activity) {
        // The option is set before openActivity because onAdLoaded reads it later.
        activity.selectedOption = 1;
        activity.openActivity();
    }

    /** The interstitial, then the chosen screen; without showRooms the lists are skipped. */
    public void openActivity() {
        AdDisplayManager.getInstance().showInterstitial(this, new AdCallback() {
            @Override
            public void onAdLoaded() {
                boolean rooms = AdPrefs.getBoolean(MainActivity.this, AdPrefs.showRooms);
                Class<?> screen;
                // Options 1 and 2 go to a room list or straight to the connect or search screen,
                // depending on showRooms. Any other value, including the default 0, opens the
                // group rooms. For example, option 2 with showRooms false opens SearchActivity.
                if (selectedOption == 1) {
                    screen = rooms ? VideoRoomActivity.class : ConnectActivity.class;
                } else if (selectedOption == 2) {
                    screen = rooms ? ChatRoomActivity.class : SearchActivity.class;
                } else {
                    screen = GroupRoomActivity.class;
                }
                // Started from inside the callback, so the screen opens only after the ad manager
                // calls onAdLoaded.
                startActivity(new Intent(MainActivity.this, screen));
            }

            @Override
            public void onAdFailed() {
            }
        });
    }

    /** The config's exitAd picks the exit screen; otherwise the exit sheet asks. */
    @Override
    public void onBackPressed() {
        if (AdPrefs.getBoolean(this, AdPrefs.exitAd)) {
            // Returns without calling super, so back never finishes this screen here.
            startActivity(new Intent(this, ExitActivity.class));
            return;
        }
        // Inflated with no parent, so the sheet supplies the layout params when the view is set as
        // its content.
        View view = getLayoutInflater().inflate(R.layout.dialog_exit, null, false);
        view.findViewById(R.id.btnNo).setOnClickListener(new GenderClickListener(this, 1));
        view.findViewById(R.id.btnYes).setOnClickListener(new GenderSelectClickListener(this, 1));
        // Kept in a public field so the button listeners, which are given this activity, can reach
        // the sheet.
        exitDialog = new BottomSheetDialog(this);
        exitDialog.setContentView(view);
        exitDialog.show();
    }
}
