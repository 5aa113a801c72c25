/*
 * Immutable value for one one-to-one chat room row. The constructor rejects null text fields, and
 * equals and hashCode both use id, roomNo, country and roomImg, so equal rooms hash alike.
 */
package app.randomchat;

import hashing.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class RandomOneChatRoom {
    // notnull
    public final String country;
    public final int id;
    // notnull
    public final String roomImg;
    // notnull
    public final String roomNo;

    @Override
    public int hashCode() {
        // id*31 seeds HashCodes.combine with roomNo, and that result seeds a combine with country,
        // both with multiplier 31; then roomImg's hash is added.
        return ((HashCodes.combine(this.country, HashCodes.combine(this.roomNo, this.id * 31, 31), 31) + this.roomImg.hashCode()));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RandomOneChatRoom(id=");
        builder.append(this.id);
        builder.append(", roomNo=");
        builder.append(this.roomNo);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", roomImg=");
        builder.append(this.roomImg);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The null checks run before assignment, so a null argument throws before any field is set.
     */
    public RandomOneChatRoom(int id, String roomNo, String country, String roomImg) {
        Intrinsics.checkNotNullParameter(roomNo, "roomNo");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(roomImg, "roomImg");
        this.id = id;
        this.roomNo = roomNo;
        this.country = country;
        this.roomImg = roomImg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RandomOneChatRoom)) {
            return false;
        } else {
            RandomOneChatRoom that = (RandomOneChatRoom)o;
            // Returns false at the first differing field, id first, then roomNo, country and
            // roomImg, with strings compared through Intrinsics.areEqual.
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.roomNo, that.roomNo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.country, that.country) || !Intrinsics.areEqual(this.roomImg, that.roomImg)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
