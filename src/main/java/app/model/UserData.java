/*
 * Holds a user name, display name and room name as public strings, with value equality over all
 * three.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCodes;

/**
 * The constructor passes all three strings through Intrinsics.checkNotNullParameter, but the fields are public and can be
 * reassigned afterwards. Hashing reads userName and roomName directly, and reassigning any field
 * changes the hash.
 */
public final class UserData {

    public String userName;

    public String displayName;

    public String roomName;

    @Override
    public final int hashCode() {
        // userName.hashCode() times 31 seeds HashCodes.combine with displayName, and roomName's
        // hash is added on top without a multiply. Setting userName or roomName to null after
        // construction makes this throw NullPointerException, while equals still compares nulls
        // through Intrinsics.areEqual.
        return this.roomName.hashCode() + HashCodes.combine(this.displayName, this.userName.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserData(userName=");
        sb.append(this.userName);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", roomName=");
        sb.append(this.roomName);
        sb.append(')');
        return sb.toString();
    }

    public UserData(
            String userName,
            String displayName,
            String roomName
    ) {
        // All three checks run before any field is assigned, so a null argument throws and no
        // partly built object is left behind.
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(roomName, "roomName");
        this.userName = userName;
        this.displayName = displayName;
        this.roomName = roomName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserData)) {
            return false;
        }
        UserData userData = (UserData) obj;
        if (!Intrinsics.areEqual(this.userName, userData.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, userData.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomName, userData.roomName)) {
            return false;
        }
        return true;
    }
}
