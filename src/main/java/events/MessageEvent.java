/*
 * Immutable pair of the topic a message arrived on and its text.
 */
package events;

/** An MQTT message from the stranger's topics, posted on the EventBus with its payload text. */
public final class MessageEvent {
    public final String topic;
    public final String message;

    public MessageEvent(String topic, String message) {
        this.topic = topic;
        this.message = message;
    }
}
