/*
 * Holds the parsed "stickers" JSON array as a list of Sticker entries, each with an int id, a path
 * string and a boolean status. Both levels are readable only through getters. Both define equals,
 * hashCode and toString over all fields, and the wrapper defers to the list and its elements.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCodes;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class StickerChat {

    @SerializedName("stickers")
    private List<Sticker> stickers;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StickerChat(stickers=");
        sb.append(this.stickers);
        sb.append(')');
        return sb.toString();
    }

    public final List<Sticker> getStickers() {
        return this.stickers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerChat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stickers, ((StickerChat) obj).stickers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences stickers without a null check, so an instance whose JSON had no "stickers"
        // key throws NullPointerException here.
        return this.stickers.hashCode();
    }


    public static final class Sticker {

        @SerializedName("id")
        private int id;

        @SerializedName("path")
        private String path;

        @SerializedName("status")
        private boolean status;

        @Override
        public final int hashCode() {
            // Starts from id * 31 combined with path, then adds 1 when status is true and 0 when
            // it is false. i starts at 1 and is reset to status ? 1 : 0 only when status is false,
            // which gives 0. Two stickers that differ only in status therefore hash exactly 1
            // apart.
            int hash = HashCodes.combine(this.path, this.id * 31, 31);
            boolean status = this.status;
            int i = 1;
            if (!status) {
                i = status ? 1 : 0;
            }
            return hash + i;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Sticker(id=");
            sb.append(this.id);
            sb.append(", path=");
            sb.append(this.path);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(')');
            return sb.toString();
        }

        public final int getId() {
            return this.id;
        }

        public final String getPath() {
            return this.path;
        }

        /**
         * The field is a primitive boolean, so it cannot be null, and a missing JSON key leaves it
         * false.
         */
        public final boolean isStatus() {
            return this.status;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Sticker)) {
                return false;
            }
            Sticker sticker = (Sticker) obj;
            // id and status are compared as primitives. Only path goes through Intrinsics.areEqual.
            if (this.id != sticker.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.path, sticker.path)) {
                return false;
            }
            if (this.status != sticker.status) {
                return false;
            }
            return true;
        }

    }
}
