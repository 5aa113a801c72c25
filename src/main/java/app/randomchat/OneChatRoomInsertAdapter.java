/*
 * Writes one RandomOneChatRoom into random_one_chat_room. Room compiles the SQL from createQuery
 * and calls bind to fill its four placeholders, in column order, for each row inserted.
 */
package app.randomchat;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OneChatRoomInsertAdapter extends EntityInsertionAdapter<RandomOneChatRoom> {
    public OneChatRoomInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // An id of 0 is sent as NULL by nullif, and any other id is kept as given; OR REPLACE
        // overwrites a row the insert clashes with.
        return "INSERT OR REPLACE INTO `random_one_chat_room` (`id`,`roomNo`,`country`,`roomImg`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, RandomOneChatRoom value) {
        statement.bindLong(1, (long) value.id);
        if (value.roomNo == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.roomNo);
        }
        if (value.country == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.country);
        }
        if (value.roomImg == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.roomImg);
        }
    }
}
