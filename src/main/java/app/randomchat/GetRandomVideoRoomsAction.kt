/*
 * Invoking this action loads video rooms through the repository and delivers them to its callback.
 */
package app.randomchat

class GetRandomVideoRoomsAction(
    private val viewModel: RandomViewModel, private val callback: VideoRoomsCallback
) {
    suspend operator fun invoke() {
        viewModel.repository.getRandomVideoRooms(callback)
    }
}
