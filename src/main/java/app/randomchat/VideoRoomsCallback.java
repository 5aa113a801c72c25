package app.randomchat;

import java.util.List;

// Callback cho dữ liệu Video Room
public interface VideoRoomsCallback {
    /**
     * Video rooms arrive as ChatRoomItem, not as a Random-prefixed type.
     */
    void onVideoRoomsLoaded(List<ChatRoomItem> rooms);
}
