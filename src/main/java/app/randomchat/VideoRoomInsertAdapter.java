/*
 * Writes one ChatRoomItem into random_video_room. Room compiles the SQL from createQuery and calls
 * bind to fill its four placeholders from id, roomNo, title and roomImg.
 */
package app.randomchat;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VideoRoomInsertAdapter extends EntityInsertionAdapter<ChatRoomItem> {
    public VideoRoomInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // An id of 0 becomes NULL through nullif, and OR REPLACE overwrites any row the insert
        // clashes with.
        return "INSERT OR REPLACE INTO `random_video_room` (`id`,`roomNo`,`title`,`roomImg`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ChatRoomItem value) {
        // Placeholder indexes start at 1 and follow the column list in createQuery.
        statement.bindLong(1, (long) value.id);
        if (value.roomNo == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.roomNo);
        }

        if (value.title == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.title);
        }

        if (value.roomImg == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.roomImg);
        }

    }
}
