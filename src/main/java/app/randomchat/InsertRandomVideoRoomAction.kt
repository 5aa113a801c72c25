/*
 * Invoking this action writes the given chat room item as a video room through the DAO.
 */
package app.randomchat

class InsertRandomVideoRoomAction(
    private val viewModel: RandomViewModel, private val argument: ChatRoomItem
) {
    suspend operator fun invoke() {
        viewModel.repository.dao.insertVideoRoom(argument)
    }
}
