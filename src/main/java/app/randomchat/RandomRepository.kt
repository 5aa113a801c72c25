/*
 * Opens the Room database named random_video_call and exposes its DAO, which insert actions use
 * directly to write rows. Each loader awaits one DAO query, then passes the resulting data to its
 * callback in the same coroutine.
 */
package app.randomchat

import android.app.Application
import androidx.room.Room
import us.elrevan.videochat.livevideocall.database.RandomDatabase

class RandomRepository(application: Application) {

    // Reuses the shared database instance, building it on first use
    val dao = (RandomDatabase.INSTANCE ?: synchronized(RandomDatabase.Companion) {
        Room.databaseBuilder(
            application.applicationContext, RandomDatabase::class.java, "random_video_call"
        ).build().also { RandomDatabase.INSTANCE = it }
    }).randomDao()

    /**
     * The query runs even when the callback is null; its result is then dropped.
     */
    suspend fun getRandomVideoRooms(callback: VideoRoomsCallback?) {
        val data = dao.getRandomVideoRooms()
        callback?.onVideoRoomsLoaded(data)
    }

    suspend fun getRandomOneChatRooms(callback: OneChatRoomsCallback?) {
        val data = dao.getRandomOneChatRooms()
        callback?.onOneChatRoomsLoaded(data)
    }

    suspend fun getRandomGroupChatRooms(callback: GroupRoomsCallback?) {
        // The DAO's group chat room query is used here.
        val data = dao.getGroupChatRooms()
        callback?.onGroupRoomsLoaded(data)
    }

    suspend fun getRandomSticker(callback: StickerListCallback?) {
        // Which stickers count as active is decided by the DAO query, not by this method.
        val data = dao.getActiveStickers()
        callback?.onStickersLoaded(data)
    }
}
