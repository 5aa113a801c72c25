/*
 * Writes one RandomSticker into random_sticker, with bind filling the three placeholders in column
 * order.
 */
package app.randomchat;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StickerInsertAdapter extends EntityInsertionAdapter<RandomSticker> {
    public StickerInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // nullif sends an id of 0 as NULL, and OR REPLACE overwrites a row the insert clashes
        // with.
        return "INSERT OR REPLACE INTO `random_sticker` (`id`,`path`,`status`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, RandomSticker value) {
        statement.bindLong(1, (long)value.id);
        if (value.path == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.path);
        }

        // SQLite has no boolean storage type, so status is stored as 1 for true and 0 for false.
        // getActiveStickers selects rows where it is 1.
        statement.bindLong(3, (long)(value.status ? 1 : 0));
    }
}
