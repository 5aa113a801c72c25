package app.listeners;

import app.chat.adapter.RoomListAdapter;

import us.elrevan.videochat.livevideocall.activities.ChatRoomActivity;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

/**
 * Shows an interstitial when a chat room is clicked, then opens the search screen
 */
public final class ChatRoomAdCallback implements RoomListAdapter.OnRoomClickListener {
    public final ChatRoomActivity activity;

    public ChatRoomAdCallback(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRoomClick() {
        // Navigation happens in StartSearchCallback.onAdLoaded; the clicked room is not passed
        // along.
        AdDisplayManager.getInstance().showInterstitial(activity, new StartSearchCallback(activity));
    }
}
