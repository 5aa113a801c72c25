/*
 * Handles report confirmations and room taps, chosen by index. On a call it shows a toast and ends
 * the call. In random chat it shows a toast, leaves the chat and looks for a new stranger. For a
 * room list adapter it passes the tap to the adapter's listener. The target is held as Object
 * because one branch takes an adapter, not an activity.
 */
package app.listeners;

import android.view.View;

import app.chat.adapter.RoomListAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.utils.AppOpenManagerHolder;

import us.elrevan.videochat.livevideocall.activities.LiveVideoCallActivity;
import us.elrevan.videochat.livevideocall.activities.RandomChatActivity;

public final class ReportClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Must be a LiveVideoCallActivity for 0, a RandomChatActivity for 1 and a RoomListAdapter
     * otherwise.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (index) {
            default:
                RoomListAdapter roomListAdapter = (RoomListAdapter) target;
                Intrinsics.checkParameterIsNotNull(roomListAdapter, "this$0");
                RoomListAdapter.OnRoomClickListener onRoomClickListener = roomListAdapter.listener;
                if (onRoomClickListener != null) {
                    // With no listener set, the tap is ignored.
                    onRoomClickListener.onRoomClick();
                    return;
                }
                return;
            case 0:
                LiveVideoCallActivity callActivity = (LiveVideoCallActivity) target;
                Intrinsics.checkParameterIsNotNull(callActivity, "this$0");
                AppOpenManagerHolder.showToast(callActivity, "User reported successfully!");
                // Release runs before endCall, the same release CallEndedHandler performs.
                callActivity.releaseCall();
                callActivity.endCall();
                return;
            case 1:
                RandomChatActivity chatActivity = (RandomChatActivity) target;
                Intrinsics.checkParameterIsNotNull(chatActivity, "this$0");
                AppOpenManagerHolder.showToast(chatActivity, "User reported successfully!");
                chatActivity.leaveChat();
                // Leaving comes first so the new search starts after the current chat is closed.
                chatActivity.findNewStranger();
                return;
        }
    }

    public ReportClickListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }
}
