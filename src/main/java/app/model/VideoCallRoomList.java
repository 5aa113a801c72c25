/*
 * Wraps the parsed "rooms" JSON array as a list of VideoCallRoom entries. Each entry is an int id
 * plus roomNo, title and roomImg strings bound to their JSON keys. Access is through getters only.
 * equals, hashCode and toString cover every field, and the wrapper's versions defer to the list
 * and its elements.
 */
package app.model;

import hashing.HashCodes;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCallRoomList {

    @SerializedName("rooms")
    private List<VideoCallRoom> rooms;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints as VideoCallRoom(rooms=[...]) with each entry shown as Room(...).
        // OneChatRoom.toString uses that same entry prefix, so log text alone does not tell the
        // two entry types apart.
        sb.append("VideoCallRoom(rooms=");
        sb.append(this.rooms);
        sb.append(')');
        return sb.toString();
    }

    public final List<VideoCallRoom> getRooms() {
        return this.rooms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCallRoomList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rooms, ((VideoCallRoomList) obj).rooms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when rooms is null, because the list is dereferenced without
        // a check.
        return this.rooms.hashCode();
    }


    public static final class VideoCallRoom {

        @SerializedName("id")
        private int id;

        @SerializedName("roomNo")
        private String roomNo;

        @SerializedName("title")
        private String title;

        @SerializedName("roomImg")
        private String roomImg;

        @Override
        public final int hashCode() {
            // Seeds with id * 31 and combines roomNo, then title, through HashCodes.combine.
            // roomImg's hash is added last, and a null roomImg throws here.
            return this.roomImg.hashCode() + HashCodes.combine(this.title, HashCodes.combine(this.roomNo, this.id * 31, 31), 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Room(id=");
            sb.append(this.id);
            sb.append(", roomNo=");
            sb.append(this.roomNo);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", roomImg=");
            sb.append(this.roomImg);
            sb.append(')');
            return sb.toString();
        }

        public final int getId() {
            return this.id;
        }

        public final String getRoomImg() {
            return this.roomImg;
        }

        public final String getRoomNo() {
            return this.roomNo;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VideoCallRoom)) {
                return false;
            }
            VideoCallRoom videoCallRoom = (VideoCallRoom) obj;
            // Compares fields in declaration order, the int id first, then the three strings
            // null-safely through Intrinsics.areEqual.
            if (this.id != videoCallRoom.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.roomNo, videoCallRoom.roomNo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, videoCallRoom.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.roomImg, videoCallRoom.roomImg)) {
                return false;
            }
            return true;
        }

    }
}
