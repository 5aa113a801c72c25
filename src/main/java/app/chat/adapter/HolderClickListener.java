/*
 * Handles a tap on a VideoRoomListAdapter room row: at click time it finds the holder's current
 * position and, when a listener is set, passes it the room item, the matching entry of
 * onlineCounts and that position.
 */
package app.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.randomchat.ChatRoomItem;

public final class HolderClickListener implements View.OnClickListener {
    public final VideoRoomListAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public HolderClickListener(VideoRoomListAdapter roomListAdapter, RecyclerView.ViewHolder viewHolder) {
        this.owner = roomListAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        VideoRoomListAdapter roomListAdapter = this.owner;
        RecyclerView.ViewHolder viewHolder = this.holder;
        VideoRoomListAdapter.OnRoomActionListener listener = roomListAdapter.listener;
        if (listener != null) {
            List<Object> items = roomListAdapter.items;
            // The cast assumes this handler is only attached to RoomViewHolder rows; any other
            // holder would throw ClassCastException.
            RecyclerView.ViewHolder roomHolder = (VideoRoomListAdapter.RoomViewHolder) viewHolder;
            // A row being removed, or not laid out since a change, has no adapter position (-1):
            // its click is dropped.
            if (roomHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // items and onlineCounts are indexed by the same position, read at tap time so that
            // rows moved since binding still report the right room.
            listener.onRoomAction((ChatRoomItem) items.get(roomHolder.getAdapterPosition()), roomListAdapter.onlineCounts[roomHolder.getAdapterPosition()], roomHolder.getAdapterPosition());
        }
    }
}
