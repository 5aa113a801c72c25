/*
 * Drives SplashActivity under Robolectric in two cases. In the first, a FileHost serves stubs/data
 * on port 8089, and the splash must store ad settings and the signalling address, fill four room
 * and sticker tables and open PPActivity. In the second, no host runs, and the splash must show
 * the "No Internet Connection!" toast and open nothing. Both tests lean on await, which moves the
 * main looper's clock forward so posted and delayed work runs, and on count, which reads row
 * totals through the shared RandomDatabase instance.
 */
package us.elrevan.videochat.livevideocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import java.nio.file.Path;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ads.AdPrefs;
import stubs.server.FileHost;
import us.elrevan.videochat.livevideocall.database.RandomDatabase;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Runs the main looper (and its clock) until the supplier gives a non-null value. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // Each pass moves virtual time by 100 ms and sleeps 20 ms of real time for work on other
        // threads, so the loop gives up after 30 s of looper time, which is about 6 s of wall
        // time.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private static int count(String table) {
        // COUNT(*) always returns exactly one row, so moveToFirst and getInt(0) read the total,
        // and the cursor closes on return.
        try (Cursor c = RandomDatabase.INSTANCE.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void launchWithHostUpStoresConfigAndRoomsAndOpensFlaggedScreen() throws Exception {
        FileHost host = new FileHost(8089, Path.of("stubs/data"));
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
            // The sample config sets every flag, so the privacy screen comes first.
            assertEquals(PPActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
            Context app = RuntimeEnvironment.getApplication();
            assertEquals("google", AdPrefs.getString(app, AdPrefs.adNetworkPref));
            assertEquals(1000, AdPrefs.getInt(app, AdPrefs.splashTime));
            assertEquals("int-1", AdPrefs.getString(app, AdPrefs.intId1));
            assertEquals("http://127.0.0.1:8090", app.getSharedPreferences("app_sharepref", 0).getString("signaling_uri", null));
            // The rows arrive asynchronously, so the condition is polled; mapping false to null
            // keeps await looping until all four counts match.
            await(() -> count("random_video_room") == 2 && count("random_one_chat_room") == 2
                    && count("random_group_chat_room") == 2 && count("random_sticker") == 3 ? true : null);
        } finally {
            host.stop();
        }
    }

    @Test
    public void launchWithHostDownShowsNoInternet() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> ShadowToast.showedToast("No Internet Connection!") ? true : null);
        // Idling 3 more seconds after the toast shows that no delayed navigation follows the
        // failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
