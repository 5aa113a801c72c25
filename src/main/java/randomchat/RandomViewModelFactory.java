/*
 * Adds nothing to AndroidViewModelFactory; the chat activities pass it with getApplication() to
 * get a RandomViewModel scoped to themselves.
 */
package randomchat;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

/**
 * Builds view models that take the application, such as app.randomchat.RandomViewModel.
 */
public final class RandomViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    public RandomViewModelFactory(Application application) {
        super(application);
    }
}
