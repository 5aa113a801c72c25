/*
 * One test runs a DispatchRunnable whose task throws and counts how often the lambda stored in the
 * holder's u runs. The other wires a RemoteConfig with a fetched cache backed by a real file,
 * calls RemoteConfigActivator.then, and checks that both the cached result and the file are gone.
 */
package app.runnables;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.ConfigCache;
import config.ConfigContainer;
import config.ConfigStorage;
import remoteconfig.RemoteConfig;
import com.google.android.gms.tasks.Tasks;

/** Library branches of the kind-switch classes: a resource released and a cache cleared. */
@RunWith(RobolectricTestRunner.class)
public class LibraryBranchesTest {

    @Test
    public void theResourceIsReleasedEvenWhenItsTaskThrows() {
        // A one-element array lets the lambda below change the count from inside.
        int[] releases = {0};
        ab.n_2 holder = new ab.n_2();
        holder.u = () -> releases[0]++;
        try {
            // The exception must propagate out of run; fail is reached only if it doesn't.
            new DispatchRunnable(holder, (Runnable) () -> { throw new IllegalStateException("bad frame"); }, 2).run();
            fail();
        } catch (IllegalStateException expected) {
            // Exactly one call: the release ran once despite the throw.
            assertArrayEquals(new int[]{1}, releases);
        }
    }

    @Test
    public void activationClearsTheFetchedCacheAndItsFile() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // An empty file that exists beforehand makes its deletion observable.
        app.openFileOutput("fetched.json", 0).close();
        RemoteConfig updater = new RemoteConfig();
        updater.fetchedConfigs = new ConfigCache();
        updater.fetchedConfigs.cachedTask = Tasks.forResult(new ConfigContainer());
        updater.fetchedConfigs.storage = new ConfigStorage();
        updater.fetchedConfigs.storage.context = app;
        updater.fetchedConfigs.storage.fileName = "fetched.json";
        // The activation call reports true.
        assertEquals(true, new RemoteConfigActivator(updater).then(Tasks.forResult(new ConfigContainer())));
        assertNull(updater.fetchedConfigs.cachedTask.getResult());
        assertFalse(app.getFileStreamPath("fetched.json").exists());
    }
}
