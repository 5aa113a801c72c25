package events;

/** Posted on the EventBus when the matchmaker has paired this user and the stranger's topics are subscribed. */
public final class ChatReadyEvent {
}
