/*
 * Immutable value for one video room. It holds a numeric id, the room number as text, a title and
 * an image reference, all fixed at construction.
 */
package app.randomchat;

/**
 * Row of the random_video_room table: one video room of the list.
 */
public final class ChatRoomItem {
    public final int id;
    public final String roomNo;
    public final String title;
    public final String roomImg;

    public ChatRoomItem(int id, String roomNo, String title, String roomImg) {
        this.id = id;
        this.roomNo = roomNo;
        this.title = title;
        this.roomImg = roomImg;
    }
}
