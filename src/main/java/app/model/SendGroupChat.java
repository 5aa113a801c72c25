/*
 * An immutable outgoing group-chat message whose four final public fields are set once by the
 * constructor. equals, hashCode and toString cover all four fields. Because nothing can change
 * after construction, the hash stays stable while the object is held as a key.
 */
package app.model;

import hashing.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class SendGroupChat {

    public final String userName;

    public final String messageContent;

    public final String roomName;

    public final int chatType;

    @Override
    public final int hashCode() {
        // userName.hashCode() cannot meet null because the constructor rejects it. messageContent
        // is unchecked and goes to HashCodes.combine instead. chatType is added last without a
        // multiply.
        return HashCodes.combine(this.roomName, HashCodes.combine(this.messageContent, this.userName.hashCode() * 31, 31), 31) + this.chatType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SendGroupChat(userName=");
        sb.append(this.userName);
        sb.append(", messageContent=");
        sb.append(this.messageContent);
        sb.append(", roomName=");
        sb.append(this.roomName);
        sb.append(", chatType=");
        sb.append(this.chatType);
        sb.append(')');
        return sb.toString();
    }

    public SendGroupChat(
            String userName,
            String messageContent,
            String roomName,
            int chatType
    ) {
        // Only userName and roomName are null-checked. messageContent may be null, and equals
        // still handles that through Intrinsics.areEqual.
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(roomName, "roomName");
        this.userName = userName;
        this.messageContent = messageContent;
        this.roomName = roomName;
        this.chatType = chatType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendGroupChat)) {
            return false;
        }
        SendGroupChat sendGroupChat = (SendGroupChat) obj;
        if (!Intrinsics.areEqual(this.userName, sendGroupChat.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageContent, sendGroupChat.messageContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomName, sendGroupChat.roomName)) {
            return false;
        }
        if (this.chatType != sendGroupChat.chatType) {
            return false;
        }
        return true;
    }
}
