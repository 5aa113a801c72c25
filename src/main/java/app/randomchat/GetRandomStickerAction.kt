/*
 * Invoking this action loads stickers through the repository and delivers them to its callback.
 */
package app.randomchat

class GetRandomStickerAction(
    private val viewModel: RandomViewModel, private val callback: StickerListCallback
) {
    suspend operator fun invoke() {
        viewModel.repository.getRandomSticker(callback)
    }
}
