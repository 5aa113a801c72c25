/*
 * Opens the search screen from the chat room screen when the interstitial reports success; when
 * the ad fails nothing is started and the user stays on the chat room screen.
 */
package app.listeners;

import android.content.Intent;

import ads.AdCallback;

import us.elrevan.videochat.livevideocall.activities.ChatRoomActivity;
import us.elrevan.videochat.livevideocall.activities.SearchActivity;

/**
 * Ad callback to start search activity after interstitial ad
 */
public final class StartSearchCallback implements AdCallback {
    public final ChatRoomActivity activity;

    public StartSearchCallback(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    @Override
    public void onAdFailed() {
    }
}
