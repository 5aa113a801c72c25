/*
 * Represents one group-chat message mapped to JSON by Gson keys, with Kotlin null checks on
 * construction. userName, messageContent, roomName and chatType are final. displayName, timeStamp
 * and messageType can change afterwards through markAsSelf, markAsSent and setTimeStamp. equals,
 * hashCode and toString all cover the same seven fields, so each of those mutators changes the
 * object's equality and hash.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCodes;
import com.google.gson.annotations.SerializedName;

public final class GroupChatMessage {

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("userName")
    private final String userName;

    @SerializedName("messageContent")
    private final String messageContent;

    @SerializedName("roomName")
    private final String roomName;

    @SerializedName("timeStamp")
    private String timeStamp;

    /**
     * This field is neither final nor set from the constructor. Every instance built by the
     * constructor starts at 0, and markAsSent moves it to 1. No other method here writes it.
     */
    @SerializedName("messageType")
    private int messageType;

    @SerializedName("chatType")
    private final int chatType;

    @Override
    public final int hashCode() {
        String displayName = this.displayName;
        int hashCode = (displayName == null ? 0 : displayName.hashCode()) * 31;
        // Folds the fields in declaration order. displayName's hash times 31 seeds a chain of
        // HashCodes.combine calls over userName, messageContent, roomName and timeStamp. Then
        // messageType is added, the sum is multiplied by 31, and chatType is added. A null
        // displayName contributes 0.
        int hash = HashCodes.combine(this.roomName, HashCodes.combine(this.messageContent, HashCodes.combine(this.userName, hashCode, 31), 31), 31);
        return ((HashCodes.combine(this.timeStamp, hash, 31) + this.messageType) * 31) + this.chatType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupChat(displayName=");
        sb.append(this.displayName);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", messageContent=");
        sb.append(this.messageContent);
        sb.append(", roomName=");
        sb.append(this.roomName);
        sb.append(", timeStamp=");
        sb.append(this.timeStamp);
        sb.append(", messageType=");
        sb.append(this.messageType);
        sb.append(", chatType=");
        sb.append(this.chatType);
        sb.append(')');
        return sb.toString();
    }

    public GroupChatMessage(
            String displayName,
            String userName,
            String messageContent,
            String roomName,
            String timeStamp,
            int chatType
    ) {
        // displayName is the only string not passed through Intrinsics.checkNotNullParameter.
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(messageContent, "messageContent");
        Intrinsics.checkNotNullParameter(roomName, "roomName");
        Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
        this.displayName = displayName;
        this.userName = userName;
        this.messageContent = messageContent;
        this.roomName = roomName;
        this.timeStamp = timeStamp;
        this.messageType = 0;
        this.chatType = chatType;
    }

    public final int getChatType() {
        return this.chatType;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getMessageContent() {
        return this.messageContent;
    }

    public final int getMessageType() {
        return this.messageType;
    }

    public final String getTimeStamp() {
        return this.timeStamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupChatMessage)) {
            return false;
        }
        GroupChatMessage groupChatMessage = (GroupChatMessage) obj;
        if (!Intrinsics.areEqual(this.displayName, groupChatMessage.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, groupChatMessage.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageContent, groupChatMessage.messageContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomName, groupChatMessage.roomName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeStamp, groupChatMessage.timeStamp)) {
            return false;
        }
        if (this.messageType != groupChatMessage.messageType) {
            return false;
        }
        if (this.chatType != groupChatMessage.chatType) {
            return false;
        }
        return true;
    }

    public final void markAsSelf() {
        // Replaces the display name passed in with the literal "You". displayName takes part in
        // equals and hashCode, so call this before the message goes into any hash-based
        // collection.
        this.displayName = "You";
    }

    public final void markAsSent() {
        // Moves messageType from its constructed 0 to 1. No method moves it back, and like
        // markAsSelf this changes the hash.
        this.messageType = 1;
    }

    public final void setTimeStamp(String timeStamp) {
        // "<set-?>" is the parameter name the null check reports. Passing null throws here before
        // the field changes, so timeStamp keeps its last value.
        Intrinsics.checkNotNullParameter(timeStamp, "<set-?>");
        this.timeStamp = timeStamp;
    }
}
