package us.elrevan.videochat.livevideocall.database;

import app.randomchat.RandomRoomDao;
import app.runnables.RoomDatabaseBase;

public abstract class RandomDatabase extends RoomDatabaseBase {
    /**
     * Volatile so an instance assigned on one thread is seen by readers on other threads.
     */
    public static volatile RandomDatabase instance;
    public static final RandomDatabase.Companion Companion = new RandomDatabase.Companion();

    public abstract RandomRoomDao randomDao();

    // Holder of the companion object's static members.
    public static final class Companion {}
}
