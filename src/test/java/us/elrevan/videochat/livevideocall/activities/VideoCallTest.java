/*
 * Exercises the video-call path under Robolectric: the room list leading to ConnectActivity, the
 * connect screen leading to LiveVideoCallActivity, and live calls matched through a SignalServer
 * on a free loopback port. setUp clears two static fields, points "signaling_uri" at that server
 * and writes ad and timing values to "ads_pref". A test that needs other values overrides them
 * before it builds an activity. await polls the main looper with real sleeps, and connectedPair
 * builds two call screens and waits until both have been matched.
 */
package us.elrevan.videochat.livevideocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.webrtc.PeerConnectionFactory;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ads.AdPrefs;
import app.randomchat.ChatRoomItem;
import app.randomchat.InsertRandomVideoRoomAction;
import app.randomchat.RandomViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.server.SignalServer;
import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;
import us.elrevan.videochat.livevideocall.database.RandomDatabase;

/** Video rooms, the connect screen and live calls against the loopback signalling server. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    private SignalServer server;

    @Before
    public void setUp() throws Exception {
        // Drops whatever earlier tests left in these static fields, so this test starts from its
        // own preferences.
        AdPrefs.prefStore = null;
        AdDisplayManager.instance = null;
        int port;
        // Port 0 lets the system choose a free port, and the probe socket is closed at once so
        // SignalServer can bind the same number.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        server = SignalServer.start(port);
        // commit writes synchronously, so the address is stored before any activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_sharepref", 0).edit()
                .putString("signaling_uri", "http://127.0.0.1:" + port).commit();
        // Sets ads and showRooms off, a videoTimeout of 60 and min 300, max 500, diff 20;
        // noStrangerInTimeOpensMatchNotFound lowers videoTimeout to 2.
        prefs().putBoolean("isAdEnabled", false).putBoolean("showRooms", false).putInt("videoTimeout", 60)
                .putInt("min", 300).putInt("max", 500).putInt("diff", 20).commit();
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails, so the port is always released for the next test.
        server.stop();
    }

    private static SharedPreferences.Editor prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ads_pref", 0).edit();
    }

    /**
     * Waits up to 500 rounds of 20 ms, about 10 s of wall time. idle runs only tasks already due
     * and does not move the looper clock, so this waits on work from other threads. The final
     * check fails the test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static LiveVideoCallActivity call() {
        return Robolectric.buildActivity(LiveVideoCallActivity.class).setup().get();
    }

    private static void assertNext(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A missing intent is compared as a null class name, so the assertion fails with the
        // expected name instead of a NullPointerException.
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    private LiveVideoCallActivity[] connectedPair() throws InterruptedException {
        LiveVideoCallActivity a = call(), b = call();
        // Both connect dialogs closing is taken to mean that both screens were matched and
        // connected.
        await(() -> !a.getConnectDialog().isShowing() && !b.getConnectDialog().isShowing());
        return new LiveVideoCallActivity[]{a, b};
    }

    @Test
    public void roomOpensTheConnectScreenWhoseCountMovesThenTheCall() throws Exception {
        // Clearing the singleton gives this test a fresh database; it is closed and cleared again
        // at the end so later tests do not inherit these rows.
        RandomDatabase.INSTANCE = null;
        RandomViewModel vm = new RandomViewModel(RuntimeEnvironment.getApplication());
        for (String no : new String[]{"1", "2"}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    new InsertRandomVideoRoomAction(vm, new ChatRoomItem(0, no, "India", "r.png")).invoke(c));
        }
        ActivityController<VideoRoomActivity> roomsScreen = Robolectric.buildActivity(VideoRoomActivity.class).setup();
        VideoRoomActivity rooms = roomsScreen.get();
        await(() -> rooms.videoRoomAdapter != null);
        // Two inserted rooms give three items, and room "2" sits at position 2, so one item comes
        // before the rooms.
        assertEquals(3, rooms.videoRoomAdapter.getItemCount());
        RecyclerView list = rooms.findViewById(R.id.roomList);
        await(() -> list.findViewHolderForAdapterPosition(2) != null);
        TextView roomNo = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgRoomNo);
        assertEquals("2", roomNo.getText().toString());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(rooms).getNextStartedActivity();
        assertEquals(ConnectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("position", -1));
        // The extra carries the count this adapter holds for the tapped row.
        assertEquals(rooms.videoRoomAdapter.onlineCounts[2], next.getIntExtra("online", -1));
        // Tapped while the list waits for its next layout, a row has no position: nothing opens.
        RecyclerView.ViewHolder pending = list.findViewHolderForAdapterPosition(2);
        rooms.videoRoomAdapter.notifyDataSetChanged();
        pending.itemView.performClick();
        assertEquals(null, shadowOf(rooms).getNextStartedActivity());

        // This screen is built straight from an intent with online=400. The count first shows 400,
        // then moves, and the test accepts any value from 351 to 419.
        ActivityController<ConnectActivity> connectScreen = Robolectric.buildActivity(ConnectActivity.class, new Intent().putExtra("online", 400)).setup();
        ConnectActivity connect = connectScreen.get();
        assertEquals("400", connect.txtUserCount.getText().toString());
        await(() -> !connect.txtUserCount.getText().toString().equals("400"));
        int shown = Integer.parseInt(connect.txtUserCount.getText().toString());
        assertTrue(shown > 350 && shown < 420);
        connect.findViewById(R.id.btnConnect).performClick();
        assertNext(connect, LiveVideoCallActivity.class);
        roomsScreen.destroy();
        connectScreen.destroy();
        RandomDatabase.INSTANCE.close();
        RandomDatabase.INSTANCE = null;
    }

    @Test
    public void twoCallersConnectThroughOfferAnswerAndCandidates() throws Exception {
        LiveVideoCallActivity[] pair = connectedPair();
        // The server asked exactly one side for the offer; the other answered.
        assertNotEquals(pair[0].isInitiator, pair[1].isInitiator);
        for (LiveVideoCallActivity a : pair) {
            // A finished handshake leaves no connecting flag and no call timer on either side.
            assertFalse(a.isConnecting);
            assertEquals(null, a.getCallTimer());
        }
        // An audio-only stream from the peer renders nothing and does not crash the call.
        pair[0].getPeerObserver().onAddStream(new PeerConnectionFactory().createLocalMediaStream("audio-only"));
    }

    @Test
    public void micButtonTogglesTheAudioTrack() {
        LiveVideoCallActivity a = call();
        a.binding.btnMicroPhone.performClick();
        // The first tap turns both the flag and the local audio track off, and the second tap
        // turns both back on.
        assertFalse(a.isMicOn);
        assertFalse(a.localAudioTrack.enabled);
        a.binding.btnMicroPhone.performClick();
        assertTrue(a.isMicOn && a.localAudioTrack.enabled);
    }

    @Test
    public void noStrangerInTimeOpensMatchNotFound() {
        // This is set before the activity is built. With a value of 2, the screen is still open
        // after 1 s and has finished by 3 s, having opened MatchNotFoundActivity.
        prefs().putInt("videoTimeout", 2).commit();
        LiveVideoCallActivity a = call();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(a.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(a.isFinishing());
        assertNext(a, MatchNotFoundActivity.class);
    }

    @Test
    public void remoteHangUpShowsTheEndedDialogThenMatchAgain() throws Exception {
        LiveVideoCallActivity[] pair = connectedPair();
        LiveVideoCallActivity a = pair[0], b = pair[1];
        a.binding.btnCallEnd.performClick();
        // Ending the call first asks for confirmation, and only the positive button hangs up.
        a.exitDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertNext(a, MatchAgainActivity.class);
        // The ended call's connection, stream and factory are disposed.
        assertEquals(null, a.peerConnection);
        assertEquals(null, a.getPeerConnectionFactory());
        assertTrue(a.getLocalStream().videoTracks.isEmpty());
        // b hears of the hang-up asynchronously through the signalling server, so its dialog is
        // awaited rather than checked at once.
        await(() -> b.alertDialog != null && b.alertDialog.isShowing());
        assertEquals(null, b.peerConnection);
        TextView message = b.alertDialog.findViewById(android.R.id.message);
        assertEquals("Strangers has ended Video Call.", message.getText().toString());
        b.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNext(b, MatchAgainActivity.class);
    }
}
