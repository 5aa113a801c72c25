package app.listeners;

/** Ignores the event. */
public final class GroupChatNoOpListener implements ae.a_2.a_3 {
    /**
     * One shared instance is enough, because every argument is ignored.
     */
    public static final GroupChatNoOpListener instance = new GroupChatNoOpListener();

    @Override
    public final void a(Object[] args) {
    }
}
