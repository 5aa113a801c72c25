/*
 * Click handler for one GroupRoomAdapter room card. It holds the room shown when the card was
 * bound and reads the adapter's listener only when tapped, so a listener set after binding still
 * gets the call; while the listener is null, taps do nothing.
 */
package app.chat.adapter;

import android.view.View;

import app.randomchat.RandomGroupChatRoom;

public final class RoomClickListener implements View.OnClickListener {
    public final GroupRoomAdapter owner;
    public final RandomGroupChatRoom item;

    public RoomClickListener(GroupRoomAdapter groupRoomAdapter, RandomGroupChatRoom randomGroupChatRoom) {
        this.owner = groupRoomAdapter;
        this.item = randomGroupChatRoom;
    }

    @Override
    public final void onClick(View view) {
        GroupRoomAdapter groupRoomAdapter = this.owner;
        RandomGroupChatRoom randomGroupChatRoom = this.item;
        GroupRoomAdapter.OnGroupRoomClickListener onGroupRoomClickListener = groupRoomAdapter.listener;
        if (onGroupRoomClickListener != null) {
            onGroupRoomClickListener.onGroupRoomClick(randomGroupChatRoom);
        }
    }
}
