/*
 * Inserts run inside a write transaction through the matching insertion adapter. Reads acquire a
 * fixed SQL query, map each cursor row to an entity by column name, and return the list. All
 * adapters and queries use the one RoomDatabase given to the constructor. Because the adapters
 * write with OR REPLACE, inserting a row with an existing id overwrites it.
 */
package app.randomchat;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the random chat tables. Each method wraps its work in a Callable and hands it to
 * CoroutinesRoom along with the continuation.
 */
public final class RandomRoomDaoImpl implements RandomRoomDao {
    /**
     * The database that every adapter and query here uses; the constructor builds the adapters on
     * it.
     */
    public final RoomDatabase db;
    /**
     * One insertion adapter per table; each compiles its own INSERT OR REPLACE statement and binds
     * a whole entity.
     */
    public final VideoRoomInsertAdapter videoRoomInsertAdapter;
    public final OneChatRoomInsertAdapter __insertAdapterOfRandomOneChatRoom;
    public final GroupChatRoomInsertAdapter __insertAdapterOfRandomGroupChatRoom;
    public final StickerInsertAdapter __insertAdapterOfRandomSticker;

    @Override
    public final Object insertSticker(final RandomSticker randomSticker, Continuation<? super Unit> continuation) {
        // true makes CoroutinesRoom run the callable on the database's transaction executor
        // instead of the query executor. The transaction itself is opened inside call.
        return CoroutinesRoom.execute(this.db, true, new Callable() {
            @Override
            public final Object call() {
                // Order matters: setTransactionSuccessful is reached only if insert returns. An
                // exception skips it, and endTransaction in finally then rolls the insert back;
                // either way the transaction is closed.
                RandomRoomDaoImpl.this.db.beginTransaction();
                try {
                    RandomRoomDaoImpl.this.__insertAdapterOfRandomSticker.insert(randomSticker);
                    RandomRoomDaoImpl.this.db.setTransactionSuccessful();
                    // Unit.INSTANCE is the value the suspended caller resumes with, matching its
                    // Continuation<? super Unit>.
                    return Unit.INSTANCE;
                } finally {
                    RandomRoomDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertGroupChatRoom(final RandomGroupChatRoom randomGroupChatRoom, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable() {
            @Override
            public final Object call() {
                RandomRoomDaoImpl.this.db.beginTransaction();
                try {
                    // Same begin, insert, mark-successful, end sequence as for stickers, here
                    // through the group room adapter.
                    RandomRoomDaoImpl.this.__insertAdapterOfRandomGroupChatRoom.insert(randomGroupChatRoom);
                    RandomRoomDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RandomRoomDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertVideoRoom(final ChatRoomItem chatRoomItem, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable() {
            @Override
            public final Object call() {
                RandomRoomDaoImpl.this.db.beginTransaction();
                try {
                    // Video rooms use the ChatRoomItem entity and their own adapter; the
                    // transaction steps are the same as for stickers.
                    RandomRoomDaoImpl.this.videoRoomInsertAdapter.insert(chatRoomItem);
                    RandomRoomDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RandomRoomDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertOneChatRoom(final RandomOneChatRoom randomOneChatRoom, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable() {
            @Override
            public final Object call() {
                RandomRoomDaoImpl.this.db.beginTransaction();
                try {
                    RandomRoomDaoImpl.this.__insertAdapterOfRandomOneChatRoom.insert(randomOneChatRoom);
                    RandomRoomDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RandomRoomDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getRandomVideoRooms(Continuation<? super List<ChatRoomItem>> continuation) {
        // Acquired with 0 bind arguments because the SQL has no placeholders. It is built before
        // execute and released in the callable's finally.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM random_video_room", 0);
        // false selects the query executor, since a plain read needs no transaction.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable<List<ChatRoomItem>>() {
            @Override
            public List<ChatRoomItem> call() {
                Cursor query = RandomRoomDaoImpl.this.db.query(acquire);
                try {
                    // Column indexes are looked up by name once, before the loop, so the table's
                    // column order does not matter. A missing column throws
                    // IllegalArgumentException.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "roomNo");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "roomImg");
                    // Presized to the row count; an empty table yields an empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Each text column turns a SQL NULL into a Java null before it reaches the
                        // ChatRoomItem constructor.
                        arrayList.add(new ChatRoomItem(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)));
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the query both run even when mapping
                    // throws, so neither is left open; release hands the query object back to Room
                    // for reuse.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getRandomOneChatRooms(Continuation<? super List<RandomOneChatRoom>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM random_one_chat_room", 0);
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable<List<RandomOneChatRoom>>() {
            @Override
            public List<RandomOneChatRoom> call() {
                Cursor query = RandomRoomDaoImpl.this.db.query(acquire);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "roomNo");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "country");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "roomImg");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Every text field of RandomOneChatRoom is null-checked in its
                        // constructor. A row holding NULL in roomNo, country or roomImg therefore
                        // throws there and ends the read, and the finally block still closes the
                        // cursor.
                        arrayList.add(new RandomOneChatRoom(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getGroupChatRooms(Continuation<? super List<RandomGroupChatRoom>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM random_group_chat_room", 0);
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable<List<RandomGroupChatRoom>>() {
            @Override
            public List<RandomGroupChatRoom> call() {
                Cursor query = RandomRoomDaoImpl.this.db.query(acquire);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "country");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "room");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "roomImg");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Same mapping over six columns. A NULL in any of name, title, country,
                        // room or roomImg fails the constructor's null check and aborts the whole
                        // list.
                        arrayList.add(new RandomGroupChatRoom(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getActiveStickers(Continuation<? super List<RandomSticker>> continuation) {
        // Only rows whose status equals 1 come back. StickerInsertAdapter stores true as 1 and
        // false as 0, so this returns the stickers saved with status true.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM random_sticker WHERE status = 1", 0);
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable<List<RandomSticker>>() {
            @Override
            public List<RandomSticker> call() {
                Cursor query = RandomRoomDaoImpl.this.db.query(acquire);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "path");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // status is read as an int and any nonzero value becomes true, though the
                        // WHERE clause already limits rows to 1.
                        arrayList.add(new RandomSticker(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Every adapter is built on the same database, so inserts write to the tables these queries
     * read.
     */
    public RandomRoomDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.videoRoomInsertAdapter = new VideoRoomInsertAdapter(__db);
        this.__insertAdapterOfRandomOneChatRoom = new OneChatRoomInsertAdapter(__db);
        this.__insertAdapterOfRandomGroupChatRoom = new GroupChatRoomInsertAdapter(__db);
        this.__insertAdapterOfRandomSticker = new StickerInsertAdapter(__db);
    }
}
