/*
 * Immutable sticker value made of an id, a path and a status flag. The constructor rejects a null
 * path, and equals and hashCode use all three fields.
 */
package app.randomchat;

import hashing.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class RandomSticker {
    public final int id;
    // notnull
    public final String path;
    public final boolean status;

    @Override
    public int hashCode() {
        // The seed id*31 feeds HashCodes.combine with path, and status then adds 1 or 0; for
        // example, a sticker with status true hashes one higher than the same sticker with false.
        int seed = this.id * 31;
        int pathHash = HashCodes.combine(this.path, seed, 31);
        byte statusHash;
        if (this.status) {
            statusHash = 1;
        } else {
            statusHash = 0;
        }

        return pathHash + statusHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RandomSticker(id=");
        builder.append(this.id);
        builder.append(", path=");
        builder.append(this.path);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(')');
        return builder.toString();
    }

    public RandomSticker(int id, String path, boolean status) {
        // Only path is checked, because id and status are primitives and cannot be null.
        Intrinsics.checkNotNullParameter(path, "path");
        this.id = id;
        this.path = path;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RandomSticker)) {
            return false;
        } else {
            RandomSticker that = (RandomSticker)o;
            // Returns false at the first differing field, in the order id, path, status.
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.path, that.path)) {
                return false;
            } else {
                return this.status == that.status;
            }
        }
    }
}
