/*
 * Receives the group chat rooms once a load finishes.
 */
package app.randomchat;

import java.util.List;

public interface GroupRoomsCallback {
    void onGroupRoomsLoaded(List<RandomGroupChatRoom> rooms);
}
