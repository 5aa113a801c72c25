package app.listeners;

/** Ignores the event. */
public final class GroupChatIgnoreListener implements ae.a_2.a_3 {
    /**
     * One shared instance is enough, because every argument is ignored.
     */
    public static final GroupChatIgnoreListener instance = new GroupChatIgnoreListener();

    @Override
    public final void a(Object[] args) {
    }
}
