/*
 * Starts a file host, an MQTT broker with the matchmaker, a signaling server and a group-chat
 * server on fixed loopback ports. Robolectric then builds the launcher activity, and the looper is
 * pumped until that activity starts another screen or time runs out. The finally block shuts
 * everything down whether or not the launch gets anywhere.
 */
package us.elrevan.videochat.livevideocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ChatMatchmaker;
import stubs.server.FileHost;
import stubs.server.GroupChatServer;
import stubs.server.SignalServer;
import us.elrevan.videochat.livevideocall.activities.SplashActivity;

/**
 * The start (README): brings the stub servers up on loopback, runs the manifest's application class
 * and launcher activity under Robolectric and prints the screen the launch reaches. Not a test: run
 * it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Files are served from stubs/data, relative to the working directory.
        FileHost host = new FileHost(8089, Path.of("stubs/data"));
        Process broker = ChatMatchmaker.startBroker(1883);
        ChatMatchmaker matchmaker = new ChatMatchmaker("tcp://127.0.0.1:1883");
        SignalServer signal = SignalServer.start(8090);
        GroupChatServer group = GroupChatServer.start(8091);
        try {
            System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            System.out.println("Launcher screen: " + splash.getClass().getSimpleName());
            Intent next = null;
            // Up to 300 rounds of 100 ms looper time, about 30 s simulated; the loop stops at the
            // first started activity.
            for (int i = 0; i < 300 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(splash).getNextStartedActivity();
                // Real time for the server and client threads to answer.
                Thread.sleep(20);
            }
            System.out.println("Reached screen: " + (next == null ? "none (still on the splash)" : next.getComponent().getShortClassName()));
        } finally {
            // The matchmaker disconnects before the broker process is destroyed.
            matchmaker.client.disconnect();
            signal.stop();
            group.stop();
            host.stop();
            broker.destroy();
        }
    }
}
