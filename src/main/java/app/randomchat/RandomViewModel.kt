/*
 * Android view model whose only state is a RandomRepository, built once from the Application
 * rather than from any activity.
 */
package app.randomchat

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** Holds the repository the room and sticker actions run through. */
class RandomViewModel(application: Application) : AndroidViewModel(application) {
    val repository = RandomRepository(application)
}
