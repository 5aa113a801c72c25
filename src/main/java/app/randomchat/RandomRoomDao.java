/*
 * Data access contract for the video room, one-to-one room, group room and sticker tables, written
 * in Kotlin suspend form. Each method takes a Continuation and returns either its result or
 * Kotlin's suspension marker; inserts complete with Unit.
 */
package app.randomchat;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RandomRoomDao {

    Object insertVideoRoom(ChatRoomItem room, Continuation<? super Unit> continuation);

    Object getRandomVideoRooms(Continuation<? super List<ChatRoomItem>> continuation);

    Object insertOneChatRoom(RandomOneChatRoom room, Continuation<? super Unit> continuation);

    Object insertGroupChatRoom(RandomGroupChatRoom room, Continuation<? super Unit> continuation);

    Object insertSticker(RandomSticker sticker, Continuation<? super Unit> continuation);

    Object getRandomOneChatRooms(Continuation<? super List<RandomOneChatRoom>> continuation);

    Object getGroupChatRooms(Continuation<? super List<RandomGroupChatRoom>> continuation);

    Object getActiveStickers(Continuation<? super List<RandomSticker>> continuation);
}
