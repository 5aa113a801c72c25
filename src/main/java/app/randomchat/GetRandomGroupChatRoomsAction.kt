/*
 * Invoking this action loads group chat rooms via the repository into its callback.
 */
package app.randomchat

class GetRandomGroupChatRoomsAction(
    private val viewModel: RandomViewModel, private val callback: GroupRoomsCallback
) {
    suspend operator fun invoke() {
        viewModel.repository.getRandomGroupChatRooms(callback)
    }
}
