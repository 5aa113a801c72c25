/*
 * Invoking this action loads one-to-one chat rooms via the repository into its callback.
 */
package app.randomchat

class GetRandomOneChatRoomsAction(
    private val viewModel: RandomViewModel, private val callback: OneChatRoomsCallback
) {
    suspend operator fun invoke() {
        viewModel.repository.getRandomOneChatRooms(callback)
    }
}
