/*
 * Invoking this action writes the given one-to-one chat room straight through the repository's
 * DAO.
 */
package app.randomchat

class InsertOneChatRoomAction(
    private val viewModel: RandomViewModel, private val argument: RandomOneChatRoom
) {
    suspend operator fun invoke() {
        viewModel.repository.dao.insertOneChatRoom(argument)
    }
}
