/*
 * Room database base exposing one DAO through an abstract accessor; RandomDatabase_Impl supplies
 * it. INSTANCE is a volatile shared reference.
 */
package us.elrevan.videochat.livevideocall.database;

import app.randomchat.RandomRoomDao;
import androidx.room.RoomDatabase;

public abstract class RandomDatabase extends RoomDatabase {
    public static volatile RandomDatabase INSTANCE;
    public static final RandomDatabase.Companion Companion = new RandomDatabase.Companion();

    public abstract RandomRoomDao randomDao();

    // Holder of the companion object's static members.
    public static final class Companion {}
}
