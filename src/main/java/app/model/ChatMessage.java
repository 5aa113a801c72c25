/*
 * A mutable value holder for one chat line, with three public fields and a constructor that sets
 * them. equals, hashCode and toString are computed over all three fields in the same order.
 * Because the fields are public and feed hashCode, changing one after the object is put into a
 * hash-based collection leaves it filed under its old hash.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessage {

    public String message;

    public String timeStamp;

    public Integer messageType;

    /**
     * The no-arg form sets messageType to the boxed 0, not null. So new ChatMessage() equals new
     * ChatMessage(null, null, 0), and both hash to ((0 * 31) + 0) * 31 + 0 = 0.
     */
    public ChatMessage() {
        this(null, null, 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Chat(message=");
        sb.append(this.message);
        sb.append(", timeStamp=");
        sb.append(this.timeStamp);
        sb.append(", messageType=");
        sb.append(this.messageType);
        sb.append(')');
        return sb.toString();
    }

    public ChatMessage(String message, String timeStamp, Integer messageType) {
        this.message = message;
        this.timeStamp = timeStamp;
        this.messageType = messageType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessage)) {
            return false;
        }
        ChatMessage chatMessage = (ChatMessage) obj;
        if (!Intrinsics.areEqual(this.message, chatMessage.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeStamp, chatMessage.timeStamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageType, chatMessage.messageType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        int i = 0;
        int hashCode = (message == null ? 0 : message.hashCode()) * 31;
        String timeStamp = this.timeStamp;
        int hashCode2 = (hashCode + (timeStamp == null ? 0 : timeStamp.hashCode())) * 31;
        Integer messageType = this.messageType;
        if (messageType != null) {
            i = messageType.hashCode();
        }
        return hashCode2 + i;
    }
}
