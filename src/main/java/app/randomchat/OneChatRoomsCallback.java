/*
 * Receives the one-to-one chat rooms once a load finishes.
 */
package app.randomchat;

import java.util.List;

public interface OneChatRoomsCallback {
    void onOneChatRoomsLoaded(List<RandomOneChatRoom> rooms);
}
