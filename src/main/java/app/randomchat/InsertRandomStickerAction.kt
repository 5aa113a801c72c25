/*
 * Invoking this action writes the given sticker straight through the repository's DAO.
 */
package app.randomchat

class InsertRandomStickerAction(
    private val viewModel: RandomViewModel, private val argument: RandomSticker
) {
    suspend operator fun invoke() {
        viewModel.repository.dao.insertSticker(argument)
    }
}
