/*
 * Wraps the parsed "rooms" JSON array as a list of OneChatRoom entries. Each entry holds an int id
 * and three strings bound to their JSON keys. Both classes expose getters only and define equals,
 * hashCode and toString over every field, with the list wrapper delegating to its entries.
 */
package app.model;

import hashing.HashCodes;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OneChatRoomList {

    @SerializedName("rooms")
    private List<OneChatRoom> rooms;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OneChatRoom(rooms=");
        sb.append(this.rooms);
        sb.append(')');
        return sb.toString();
    }

    public final List<OneChatRoom> getRooms() {
        return this.rooms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneChatRoomList)) {
            return false;
        }
        // A null-safe list comparison in which element pairs are compared in order through
        // OneChatRoom.equals. The same rooms in a different order are not equal.
        if (!Intrinsics.areEqual(this.rooms, ((OneChatRoomList) obj).rooms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if rooms was never set, because it is dereferenced without a
        // check.
        return this.rooms.hashCode();
    }


    public static final class OneChatRoom {

        @SerializedName("id")
        private int id;

        @SerializedName("roomNo")
        private String roomNo;

        @SerializedName("country")
        private String country;

        @SerializedName("roomImg")
        private String roomImg;

        @Override
        public final int hashCode() {
            // id * 31 seeds the chain, and roomNo then country pass through HashCodes.combine.
            // roomImg's hash is added last, so roomImg must be non-null here or the call throws.
            return this.roomImg.hashCode() + HashCodes.combine(this.country, HashCodes.combine(this.roomNo, this.id * 31, 31), 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Room(id=");
            sb.append(this.id);
            sb.append(", roomNo=");
            sb.append(this.roomNo);
            sb.append(", country=");
            sb.append(this.country);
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

        public final String getRoomImg() {
            return this.roomImg;
        }

        public final String getRoomNo() {
            return this.roomNo;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OneChatRoom)) {
                return false;
            }
            OneChatRoom oneChatRoom = (OneChatRoom) obj;
            // Checks the int id first, so rooms with different ids are rejected before any string
            // comparison.
            if (this.id != oneChatRoom.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.roomNo, oneChatRoom.roomNo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.country, oneChatRoom.country)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.roomImg, oneChatRoom.roomImg)) {
                return false;
            }
            return true;
        }

    }
}
