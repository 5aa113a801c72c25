/*
 * One mosquitto broker on a free port and the stub matchmaker serve the whole class. Each test
 * points chat_url at the broker, gives the app a fresh uuid, and connects a plain MQTT client as
 * the stranger. The stranger records what the app publishes in heard, and publishes on the peer's
 * own topics. The topics used here are chat/s for search requests, chat/<id>/u for the pairing
 * reply, and chat<userId>/m and chat<userId>/c for messages and control. AppState.userId starts
 * with a slash, so the userId "/me" gives the message topic chat/me/m.
 */
package us.elrevan.videochat.livevideocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ads.AdPrefs;
import app.model.ChatMessage;
import app.randomchat.InsertOneChatRoomAction;
import app.randomchat.RandomOneChatRoom;
import app.randomchat.RandomViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import us.elrevan.videochat.livevideocall.database.RandomDatabase;
import menus.ReportMenuListener;
import state.AppState;
import stubs.server.ChatMatchmaker;
import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

/** One-to-one text chat over a real loopback broker (mosquitto) and the stub matchmaker. */
@RunWith(RobolectricTestRunner.class)
public class RandomChatTest {
    private static Process broker;
    private static String url;
    private static ChatMatchmaker matchmaker;
    /**
     * Filled on Paho's callback thread and polled with a timeout from the test thread.
     */
    private final BlockingQueue<String> heard = new LinkedBlockingQueue<>();
    private MqttClient stranger;
    private ActivityController<RandomChatActivity> chat;

    @BeforeClass
    public static void startServers() throws Exception {
        int port = ChatMatchmaker.freePort();
        broker = ChatMatchmaker.startBroker(port);
        url = "tcp://127.0.0.1:" + port;
        matchmaker = new ChatMatchmaker(url);
    }

    @AfterClass
    public static void stopServers() throws Exception {
        // The matchmaker client disconnects while the broker is still running.
        matchmaker.client.disconnect();
        broker.destroy();
    }

    @Before
    public void setUp() throws Exception {
        AdPrefs.prefStore = null;
        AdDisplayManager.instance = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("ads_pref", 0).edit().putBoolean("isAdEnabled", false).commit();
        // nanoTime makes the uuid differ for each test.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_sharepref", 0).edit()
                .putString("chat_url", url).putString("uuid", "me" + System.nanoTime()).commit();
        // Cleared so the app opens its own broker connection.
        AppState.client = null;
        // The stranger: another user's app, as a plain MQTT client.
        stranger = new MqttClient(url, "stranger" + System.nanoTime(), new MemoryPersistence());
        stranger.connect();
    }

    @After
    public void tearDown() throws Exception {
        if (chat != null) chat.destroy();
        if (AppState.client != null && AppState.client.isConnected()) AppState.client.disconnect();
        stranger.disconnect();
    }

    private void listen(String topic) throws Exception {
        // Subscribes at QoS 1; each delivery is stored as "topic payload".
        stranger.subscribe(topic, 1, (t, m) -> heard.add(t + " " + new String(m.getPayload(), StandardCharsets.UTF_8)));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of idling plus 50 ms, about 10 s.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Search screen paired with the stranger "peer" by the matchmaker, then the chat opened. */
    private RandomChatActivity pairedChat() throws Exception {
        // The pairing reply to the peer arrives on this topic.
        listen("chat/peer/u");
        // The stranger asks to be matched as uid peer; the matchmaker pairs it with the search the
        // app starts next.
        stranger.publish("chat/s", "{\"uid\":\"peer\"}".getBytes(), 1, false);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        await(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent chat = shadowOf(search).getNextStartedActivity();
        assertEquals(RandomChatActivity.class.getName(), chat.getComponent().getClassName());
        // The app tells the peer its id without the leading slash: a userId of "/abc" gives
        // {"uid":"abc"}.
        assertEquals("chat/peer/u {\"uid\":\"" + AppState.userId.substring(1) + "\"}", heard.poll(5, TimeUnit.SECONDS));
        // The chat screen is built from the very intent the search screen started.
        this.chat = Robolectric.buildActivity(RandomChatActivity.class, chat).setup();
        return this.chat.get();
    }

    private static String text(ChatMessage m) {
        return m.messageType + " " + m.message;
    }

    @Test
    public void chatRoomsListOpensTheSearch() throws Exception {
        RandomDatabase.INSTANCE = null;
        RandomViewModel vm = new RandomViewModel(RuntimeEnvironment.getApplication());
        for (String no : new String[]{"1", "2"}) {
            InsertOneChatRoomAction insert = new InsertOneChatRoomAction(vm, new RandomOneChatRoom(0, no, "IN", "r.png"));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> insert.invoke(k));
        }
        // With min 50 and max 60, the assert below expects online counts from 50 to 59.
        RuntimeEnvironment.getApplication().getSharedPreferences("ads_pref", 0).edit().putInt("min", 50).putInt("max", 60).putInt("diff", 5).commit();
        ChatRoomActivity a = Robolectric.buildActivity(ChatRoomActivity.class).setup().get();
        await(() -> a.chatRoomAdapter != null);
        assertEquals(2, a.chatRoomAdapter.getItemCount());
        assertTrue(a.randomOnlines[1] >= 50 && a.randomOnlines[1] < 60);
        View list = a.findViewById(R.id.rvChatRoom);
        // Measure and layout make the list create its rows, so getChildAt(0) exists to be clicked.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        ((android.view.ViewGroup) list).getChildAt(0).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The timer is cancelled so it stops running after the test.
        a.timer.cancel();
        RandomDatabase.INSTANCE.close();
        RandomDatabase.INSTANCE = null;
    }

    @Test
    public void pairedScreensExchangeMessagesBothWays() throws Exception {
        RandomChatActivity a = pairedChat();
        listen("chat" + AppState.userId + "/m");
        // The text is published trimmed, as hello, and the input is then cleared.
        a.binding.messageInput.setText("  hello ");
        a.binding.sendButton.performClick();
        assertEquals("chat" + AppState.userId + "/m hello", heard.poll(5, TimeUnit.SECONDS));
        assertEquals("", a.binding.messageInput.getText().toString());
        // Messages on the peer's m topic show as type 1; the app's own show as type 0.
        stranger.publish("chat/peer/m", "hi there".getBytes(), 1, false);
        await(() -> a.chatAdapter.getItemCount() == 2);
        assertEquals("0 hello", text((ChatMessage) a.chatAdapter.items.get(0)));
        assertEquals("1 hi there", text((ChatMessage) a.chatAdapter.items.get(1)));
        assertEquals("online", a.binding.statusText.getText().toString());
        // left on the peer's control topic turns the chat offline and disables sending.
        stranger.publish("chat/peer/c", "left".getBytes(), 1, false);
        await(() -> !a.binding.sendButton.isEnabled());
        assertEquals("offline", a.binding.statusText.getText().toString());
    }

    @Test
    public void blankMessageIsNotSent() throws Exception {
        // Without pairing, the test supplies a connected client and a fixed userId itself.
        AppState.client = new MqttClient(url, "app" + System.nanoTime(), new MemoryPersistence());
        AppState.client.connect();
        AppState.userId = "/me";
        listen("chat/me/m");
        chat = Robolectric.buildActivity(RandomChatActivity.class).setup();
        RandomChatActivity a = chat.get();
        a.binding.messageInput.setText("   ");
        a.binding.sendButton.performClick();
        assertEquals(0, a.chatAdapter.getItemCount());
        assertEquals("   ", a.binding.messageInput.getText().toString());
        // Nothing arrives on chat/me/m within 500 ms, and the whitespace stays in the input.
        assertEquals(null, heard.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void reportLeavesTheChatAndStartsANewSearch() throws Exception {
        RandomChatActivity a = pairedChat();
        listen("chat" + AppState.userId + "/c");
        // The listener is called directly with a report item instead of opening the menu.
        new ReportMenuListener(a).onMenuItemClick(new RoboMenuItem(R.id.report));
        a.bottomSheet.findViewById(R.id.btnReportUser).performClick();
        Intent next = shadowOf((Activity) a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // Leaving announces left on the app's own control topic.
        assertEquals("chat" + AppState.userId + "/c left", heard.poll(5, TimeUnit.SECONDS));
    }
}
