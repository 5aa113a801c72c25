/*
 * Writes one RandomGroupChatRoom row into random_group_chat_room. Room takes the SQL from
 * createQuery and compiles it, then calls bind to fill the six placeholders from the object's
 * fields, in column order, before running it.
 */
package app.randomchat;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GroupChatRoomInsertAdapter extends EntityInsertionAdapter<RandomGroupChatRoom> {
    public GroupChatRoomInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into SQL NULL and passes any other id through. OR REPLACE makes
        // a row that clashes on a unique key, such as an existing id, get replaced instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `random_group_chat_room` (`id`,`name`,`title`,`country`,`room`,`roomImg`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, RandomGroupChatRoom value) {
        // Placeholder indexes are 1-based and must follow the column list in createQuery, so id
        // fills index 1 and roomImg fills index 6.
        statement.bindLong(1, (long)value.id);
        if (value.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.name);
        }

        if (value.title == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.title);
        }

        if (value.country == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.country);
        }

        if (value.room == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.room);
        }

        if (value.roomImg == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.roomImg);
        }

    }
}
