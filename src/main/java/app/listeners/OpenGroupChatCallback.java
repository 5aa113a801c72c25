/*
 * Opens the group chat screen when the interstitial reports success, passing the display name,
 * stored user id and chosen room as extras; a failed ad opens nothing.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import ads.AdCallback;

import us.elrevan.videochat.livevideocall.activities.GroupChatActivity;
import us.elrevan.videochat.livevideocall.activities.GroupRoomActivity;

/**
 * Callback to open group chat activity after ad
 */
public final class OpenGroupChatCallback implements AdCallback {
    public final GroupRoomActivity activity;

    public OpenGroupChatCallback(GroupRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Intent intent = new Intent(activity, GroupChatActivity.class);

        intent.putExtra("display_name", activity.displayName);
        // The uuid is read from the private "app_sharepref" file, falling back to an empty string
        // when it was never stored.
        SharedPreferences sharedPref = activity.getSharedPreferences("app_sharepref", Context.MODE_PRIVATE);
        String uuid = sharedPref.getString("uuid", "");
        intent.putExtra("user_name", uuid);
        // The room must already be set on the activity; ShowUserNameDialogCallback does so before
        // showing the ad.
        intent.putExtra("room_name", activity.randomGroupChatRoom.room);
        activity.startActivity(intent);
    }

    @Override
    public void onAdFailed() {
    }
}
