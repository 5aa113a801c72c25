/*
 * Invoking this action writes the given group chat room straight through the repository's DAO.
 */
package app.randomchat

class InsertGroupChatRoomAction(
    private val viewModel: RandomViewModel, private val argument: RandomGroupChatRoom
) {
    suspend operator fun invoke() {
        viewModel.repository.dao.insertGroupChatRoom(argument)
    }
}
