/*
 * Wraps the parsed "group" JSON array as a list of GroupChatRoom entries. Each entry is one room
 * record bound field by field to JSON keys. Both classes are readable only through getters. Each
 * implements equals, hashCode and toString over all its fields, and the list's equality and hash
 * delegate to the entries'.
 */
package app.model;

import hashing.HashCodes;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GroupChatRoomList {

    @SerializedName("group")
    private List<GroupChatRoom> group;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupChatRoom(group=");
        sb.append(this.group);
        sb.append(')');
        return sb.toString();
    }

    public final List<GroupChatRoom> getGroup() {
        return this.group;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupChatRoomList)) {
            return false;
        }
        // Intrinsics.areEqual compares the two lists null-safely, so two wrappers that both lack a
        // group list are equal.
        if (!Intrinsics.areEqual(this.group, ((GroupChatRoomList) obj).group)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences group directly, so it throws NullPointerException when the list was never
        // set. For a non-null list, the result follows List.hashCode over each entry's hash in
        // order.
        return this.group.hashCode();
    }


    public static final class GroupChatRoom {

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("title")
        private String title;

        @SerializedName("country")
        private String country;

        @SerializedName("room")
        private String room;

        @SerializedName("roomImg")
        private String roomImg;

        @Override
        public final int hashCode() {
            // Seeds with id * 31, then feeds name, title, country and room through nested
            // HashCodes.combine calls. roomImg's hash is added last without another multiply.
            // roomImg is dereferenced directly, so a null roomImg throws NullPointerException,
            // while the other strings go to combine.
            return this.roomImg.hashCode() + HashCodes.combine(this.room, HashCodes.combine(this.country, HashCodes.combine(this.title, HashCodes.combine(this.name, this.id * 31, 31), 31), 31), 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Group(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", country=");
            sb.append(this.country);
            sb.append(", room=");
            sb.append(this.room);
            sb.append(", roomImg=");
            sb.append(this.roomImg);
            sb.append(')');
            return sb.toString();
        }

        public final String getCountry() {
            return this.country;
        }

        public final int getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getRoom() {
            return this.room;
        }

        public final String getRoomImg() {
            return this.roomImg;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GroupChatRoom)) {
                return false;
            }
            GroupChatRoom groupChatRoom = (GroupChatRoom) obj;
            // id is a primitive int compared with !=. The five strings go through
            // Intrinsics.areEqual, which treats two nulls as equal.
            if (this.id != groupChatRoom.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, groupChatRoom.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, groupChatRoom.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.country, groupChatRoom.country)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.room, groupChatRoom.room)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.roomImg, groupChatRoom.roomImg)) {
                return false;
            }
            return true;
        }

    }
}
