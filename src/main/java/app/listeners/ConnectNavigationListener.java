/*
 * Opens ConnectActivity once an interstitial reports loaded. A failed ad leaves the user on
 * VideoRoomActivity.
 */
package app.listeners;

import android.content.Intent;

import ads.AdCallback;
import us.elrevan.videochat.livevideocall.activities.ConnectActivity;
import us.elrevan.videochat.livevideocall.activities.VideoRoomActivity;

/**
 * Starts ConnectActivity with the selected room's online count and position.
 */
public final class ConnectNavigationListener implements AdCallback {
    public final VideoRoomActivity activity;

    public ConnectNavigationListener(VideoRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        VideoRoomActivity videoRoomActivity = this.activity;
        Intent intent = new Intent(videoRoomActivity, ConnectActivity.class);
        // online and position are read when the callback fires, so they hold whatever was last
        // stored on the activity, as RoomUpdateListener does on a room tap.
        intent.putExtra("online", this.activity.online);
        intent.putExtra("position", this.activity.position);
        this.activity.startActivity(intent);
    }

    @Override
    public final void onAdFailed() {
    }
}
