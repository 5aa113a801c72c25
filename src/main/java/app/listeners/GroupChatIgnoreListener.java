/*
 * Discards every event argument. One shared instance is enough because the listener keeps no
 * state.
 */
package app.listeners;

import io.socket.emitter.Emitter;

/** Ignores the event. */
public final class GroupChatIgnoreListener implements Emitter.Listener {
    public static final GroupChatIgnoreListener instance = new GroupChatIgnoreListener();

    @Override
    public final void call(Object... args) {
    }
}
