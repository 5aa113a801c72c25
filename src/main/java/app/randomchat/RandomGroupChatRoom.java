/*
 * Immutable value holding one group chat room row. The constructor rejects null for every text
 * field, and equals, hashCode and toString all use all six fields, so two rooms with the same
 * values compare equal and hash alike in lists, maps and sets.
 */
package app.randomchat;

import hashing.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class RandomGroupChatRoom {
    // notnull
    public final String country;
    public final int id;
    // notnull
    public final String name;
    // nonNull
    public final String room;
    // nonNull
    public final String roomImg;
    // nonNull
    public final String title;

    @Override
    public int hashCode() {
        // Built inside out: id*31 seeds the first HashCodes.combine with name, and each result
        // seeds the next combine with title, country and room, all with multiplier 31. Then
        // roomImg's hash is added last. Any field added here must also be added to equals.
        return HashCodes.combine(this.room, HashCodes.combine(this.country, HashCodes.combine(this.title, HashCodes.combine(this.name, this.id * 31, 31), 31), 31), 31) + this.roomImg.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RandomGroupChatRoom(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", room=");
        builder.append(this.room);
        builder.append(", roomImg=");
        builder.append(this.roomImg);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Each text argument is checked for null before any field is set, so a null throws and no
     * partly built room exists. A database row with a NULL text column fails here.
     */
    public RandomGroupChatRoom(int id, String name, String title, String country, String room, String roomImg) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(room, "room");
        Intrinsics.checkNotNullParameter(roomImg, "roomImg");

        this.id = id;
        this.name = name;
        this.title = title;
        this.country = country;
        this.room = room;
        this.roomImg = roomImg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RandomGroupChatRoom)) {
            return false;
        } else {
            RandomGroupChatRoom by = (RandomGroupChatRoom)other;
            // Returns false at the first differing field, in the order id, name, title, then
            // country, room and roomImg; strings go through Intrinsics.areEqual.
            if (this.id != by.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, by.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, by.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.country, by.country)
                    || !Intrinsics.areEqual(this.room, by.room)
                    || !Intrinsics.areEqual(this.roomImg, by.roomImg)) {
                return false;
            } else {
                return true;
            }
        }
    }


}
