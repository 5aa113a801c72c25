/*
 * Accepts any arguments and returns at once. A single static instance is shared since nothing is
 * stored.
 */
package app.listeners;

import io.socket.emitter.Emitter;

/** Ignores the event. */
public final class GroupChatNoOpListener implements Emitter.Listener {
    public static final GroupChatNoOpListener instance = new GroupChatNoOpListener();

    @Override
    public final void call(Object... args) {
    }
}
