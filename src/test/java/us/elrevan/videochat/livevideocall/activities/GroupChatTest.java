/*
 * Each test starts a GroupChatServer on a free loopback port, points the group_chat_url preference
 * at it, turns ads off, and seeds one sticker and the group room r1 through the view model. The
 * tests drive GroupRoomActivity and two GroupChatActivity instances in one process. They poll with
 * await because server replies arrive on other threads and reach the UI through the main looper.
 * tearDown stops the server and closes the database so the next test starts empty.
 */
package us.elrevan.videochat.livevideocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.AdPrefs;
import app.model.GroupChatMessage;
import app.randomchat.InsertGroupChatRoomAction;
import app.randomchat.InsertRandomStickerAction;
import app.randomchat.RandomGroupChatRoom;
import app.randomchat.RandomSticker;
import app.randomchat.RandomViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.server.GroupChatServer;
import us.elrevan.videochat.livevideocall.R;
import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;
import us.elrevan.videochat.livevideocall.database.RandomDatabase;

/** Group rooms and group chat against the loopback group-chat server. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    private GroupChatServer server;

    @Before
    public void setUp() throws Exception {
        // Static singletons are cleared so this test's application and preferences are the ones
        // used.
        AdPrefs.prefStore = null;
        AdDisplayManager.instance = null;
        RandomDatabase.INSTANCE = null;
        int port;
        // Port 0 asks the OS for a free port; the socket is closed before the server binds it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        server = GroupChatServer.start(port);
        RuntimeEnvironment.getApplication().getSharedPreferences("app_sharepref", 0).edit()
                .putString("group_chat_url", "http://127.0.0.1:" + port).putString("uuid", "u-1").commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("ads_pref", 0).edit().putBoolean("isAdEnabled", false).commit();
        RandomViewModel vm = new RandomViewModel(RuntimeEnvironment.getApplication());
        // runBlocking drives the suspend invoke from Java, passing its continuation c.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new InsertRandomStickerAction(vm, new RandomSticker(0, "s1.png", true)).invoke(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new InsertGroupChatRoomAction(vm, new RandomGroupChatRoom(0, "Room 1", "Talk", "US", "r1", "g.png")).invoke(c));
    }

    @After
    public void tearDown() {
        server.stop();
        RandomDatabase.INSTANCE.close();
        RandomDatabase.INSTANCE = null;
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 20 ms, about 10 s; the final assert
     * fails the test on timeout.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static GroupChatActivity join(String name, String uuid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatActivity.class)
                .putExtra("display_name", name).putExtra("user_name", uuid).putExtra("room_name", "r1");
        return Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
    }

    /**
     * Each message becomes "messageType displayName chatType content" for compact comparisons.
     */
    private static List<String> lines(GroupChatActivity a) {
        List<String> out = new ArrayList<>();
        for (Object o : a.groupChatAdapter.items) {
            GroupChatMessage m = (GroupChatMessage) o;
            out.add(m.getMessageType() + " " + m.getDisplayName() + " " + m.getChatType() + " " + m.getMessageContent());
        }
        return out;
    }

    @Test
    public void blankNameShowsToastAndNameOpensTheRoom() throws Exception {
        GroupRoomActivity rooms = Robolectric.buildActivity(GroupRoomActivity.class).setup().get();
        RecyclerView list = rooms.findViewById(R.id.roomList);
        // Rooms load asynchronously; one row means the seeded room is shown.
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        View ok = sheet.findViewById(R.id.btnOk);
        // An empty name gives a toast and keeps the sheet open.
        ok.performClick();
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        ((android.widget.EditText) sheet.findViewById(R.id.edtUserName)).setText(" Ann ");
        ok.performClick();
        Intent next = shadowOf(rooms).getNextStartedActivity();
        assertEquals(GroupChatActivity.class.getName(), next.getComponent().getClassName());
        // The padded name arrives trimmed, the room name is r1, and the user name is the uuid
        // preference.
        assertEquals("Ann r1 u-1", next.getStringExtra("display_name") + " " + next.getStringExtra("room_name") + " " + next.getStringExtra("user_name"));
    }

    @Test
    public void membersSeeJoinTextStickerAndLeave() throws Exception {
        GroupChatActivity ann = join("Ann", "u-1");
        await(() -> ann.socket.connected());
        // Gives the server time to register Ann before Bob joins.
        Thread.sleep(300);
        GroupChatActivity bob = join("Bob", "u-2");
        await(() -> lines(ann).size() == 1);
        // Bob's join reaches Ann as type 2 with empty content; her own join isn't listed.
        assertEquals("2 Bob 0 ", lines(ann).get(0));
        bob.binding.edtMessage.setText("hello");
        bob.binding.imgSend.performClick();
        // The blank send produces nothing: Ann ends with three lines, not four.
        bob.binding.edtMessage.setText("  ");
        bob.binding.imgSend.performClick();
        bob.binding.imgEmoji.performClick();
        assertEquals(View.VISIBLE, bob.binding.cardSticker.getVisibility());
        await(() -> bob.binding.stickerList.getChildCount() == 1);
        bob.binding.stickerList.getChildAt(0).performClick();
        await(() -> lines(ann).size() == 3);
        // Received lines are type 1; chatType 0 is text and 1 carries the sticker image name.
        assertEquals("[2 Bob 0 , 1 Bob 0 hello, 1 Bob 1 s1.png]", lines(ann).toString());
        // Bob's own messages appear as type 0 under "You".
        assertEquals("[0 You 0 hello, 0 You 1 s1.png]", lines(bob).toString());
        bob.binding.imgBack.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the back dialog finishes Bob, and Ann then sees his leave as type 3.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bob.isFinishing());
        await(() -> lines(ann).size() == 4);
        assertEquals("3 Bob 0 ", lines(ann).get(3));
        ann.socket.disconnect();
    }
}
