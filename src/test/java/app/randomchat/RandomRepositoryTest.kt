/*
 * Writes one video room, one one-to-one room, one group room and two stickers through the view
 * model's insert actions, then reads each table back through the matching get action and compares.
 * Get actions hand their list to a callback, so each result is caught in a local var before the
 * assert. The database singleton is cleared first and closed and cleared at the end, so the run
 * starts from empty tables.
 */
package app.randomchat

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import us.elrevan.videochat.livevideocall.database.RandomDatabase

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RandomRepositoryTest {
    @Test
    fun roomsAndActiveStickersAreReadBack() = runBlocking<Unit> {
        RandomDatabase.INSTANCE = null // a database left by another test lives in an old sandbox
        val vm = RandomViewModel(RuntimeEnvironment.getApplication())
        InsertRandomVideoRoomAction(vm, ChatRoomItem(0, "7", "Video", "v.png"))()
        InsertOneChatRoomAction(vm, RandomOneChatRoom(0, "3", "IN", "o.png"))()
        InsertGroupChatRoomAction(vm, RandomGroupChatRoom(5, "Ann", "Talk", "US", "r1", "g.png"))()
        InsertRandomStickerAction(vm, RandomSticker(0, "on.png", true))()
        InsertRandomStickerAction(vm, RandomSticker(0, "off.png", false))()
        var video = emptyList<ChatRoomItem>()
        GetRandomVideoRoomsAction(vm) { video = it }()
        // The id 0 passed in comes back as 1, the first generated key of the empty table.
        assertEquals(listOf("1 7 Video v.png"), video.map { "${it.id} ${it.roomNo} ${it.title} ${it.roomImg}" })
        var one = emptyList<RandomOneChatRoom>()
        GetRandomOneChatRoomsAction(vm) { one = it }()
        assertEquals(listOf(RandomOneChatRoom(1, "3", "IN", "o.png")), one)
        var group = emptyList<RandomGroupChatRoom>()
        GetRandomGroupChatRoomsAction(vm) { group = it }()
        // An explicit id of 5 is kept as given.
        assertEquals(listOf(RandomGroupChatRoom(5, "Ann", "Talk", "US", "r1", "g.png")), group)
        var stickers = emptyList<RandomSticker>()
        GetRandomStickerAction(vm) { stickers = it }()
        // Only the sticker inserted with true is read back, still with generated id 1.
        assertEquals(listOf(RandomSticker(1, "on.png", true)), stickers)
        // Closed and cleared so the next test opens its own database.
        RandomDatabase.INSTANCE.close()
        RandomDatabase.INSTANCE = null
    }
}
