package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.cldc.sms.Connection;

import com.mg.ola.me.main.OlaMEMIDlet;

import host.HostRunner;
import stub.server.ChatServer;

/**
 * J37 to J44: the chat rooms, against the chat server's stand-in. The program is alice; bob is a
 * second client driven from the test over the stand-in's socket.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RoomsTest {
    /** The server's event that carries a text for the user. */
    private static final int NOTICE = 106;
    private static ChatServer server;
    private static Bob bob;

    /** A second user: frames written and read as Network does, events kept as "command text". */
    static final class Bob implements Runnable {
        final Socket socket;
        final DataOutputStream out;
        final DataInputStream in;
        final BlockingQueue<String> events = new LinkedBlockingQueue<String>();

        Bob(int port) throws Exception {
            socket = new Socket("127.0.0.1", port);
            out = new DataOutputStream(socket.getOutputStream());
            in = new DataInputStream(socket.getInputStream());
            Thread reader = new Thread(this);
            reader.setDaemon(true);
            reader.start();
        }

        static byte[] text(int tag, String value) {
            byte[] data = value.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream field = new ByteArrayOutputStream();
            field.write(tag);
            field.write(data.length >>> 24);
            field.write(data.length >>> 16);
            field.write(data.length >>> 8);
            field.write(data.length);
            field.write(data, 0, data.length);
            return field.toByteArray();
        }

        synchronized void send(int command, byte[]... fields) throws Exception {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            for (byte[] field : fields) {
                data.write(field);
            }
            out.writeShort(command);
            out.writeInt(data.size());
            out.write(data.toByteArray());
            out.flush();
        }

        /** Each event as its command and its texts, e.g. "161 alice|alice|hello". */
        public void run() {
            try {
                while (true) {
                    short command = in.readShort();
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    StringBuilder texts = new StringBuilder();
                    for (int i = 0; i + 5 <= data.length;) {
                        int length = ((data[i + 1] & 255) << 24) | ((data[i + 2] & 255) << 16)
                                | ((data[i + 3] & 255) << 8) | (data[i + 4] & 255);
                        if (data[i] != Network.TAG_ROOM_KEY && data[i] != Network.TAG_ROOM_MODE) {
                            texts.append(texts.length() == 0 ? "" : "|")
                                    .append(new String(data, i + 5, length, StandardCharsets.UTF_8));
                        }
                        i += 5 + length;
                    }
                    events.add(command + " " + texts);
                }
            } catch (Exception e) {
                // The socket closed.
            }
        }

        /** The next event of this command, skipping others. */
        String next(int command) throws Exception {
            long end = System.currentTimeMillis() + 5000;
            while (System.currentTimeMillis() < end) {
                String event = events.poll(100, TimeUnit.MILLISECONDS);
                if (event != null && event.startsWith(command + " ")) {
                    return event.substring(event.indexOf(' ') + 1);
                }
            }
            throw new AssertionError("no event " + command);
        }
    }

    @BeforeClass
    public static void startServerAndProgram() throws Exception {
        server = new ChatServer(0);
        server.start();
        server.addAccount("alice", "alicepass");
        server.addAccount("bob", "bobpass1");
        System.setProperty("ola.server", "127.0.0.1:" + server.port());
        HostRunner.start(OlaMEMIDlet.class);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof TermsForm, 30000));
        key('0');
        key(Ui.LEFT_SOFT_KEY);
        // alice signs in on the sign-in screen.
        choose(BaseCanvas2.olaItem);
        AccountScreen screen = (AccountScreen) Ui.currentScreen;
        screen.userField.setText("alice");
        screen.passField.setText("alicepass");
        choose(button(Strings.get().loginLabel));
        assertTrue(HostRunner.waitFor(() -> "alice".equals(Ui.userName), 5000));
        bob = new Bob(server.port());
        bob.send(Network.LOGIN, Bob.text(Network.TAG_NAME, "bob"),
                Bob.text(Network.TAG_PASSWORD, "bobpass1"));
        bob.next(Network.LOGIN_OK);
        // bob's own room is made when he first joins it.
        bob.send(Network.JOIN_ROOM);
        bob.next(Network.ROOM_JOINED);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void key(int keyCode) {
        StartTest.pressKey(keyCode);
    }

    private static Button button(String label) {
        BaseComponent[] items = Ui.currentScreen.items;
        for (int i = 0; i < items.length; i++) {
            if (items[i] instanceof Button && label.equals(((Button) items[i]).label)) {
                return (Button) items[i];
            }
        }
        throw new AssertionError("no button " + label);
    }

    private static boolean shows(String label) {
        try {
            return button(label).visible;
        } catch (AssertionError e) {
            return false;
        }
    }

    private static void choose(Button button) {
        StartTest.focus(button);
        key(-5);
    }

    /** Runs a command of the room's menu: the left soft key, then down to it. */
    private static void command(String label) {
        key(Ui.LEFT_SOFT_KEY);
        BaseMenu screen = Ui.currentScreen;
        int row = 0;
        while (!label.equals(screen.popupMenu[row].label)) {
            row++;
        }
        for (int i = 0; i < row; i++) {
            key(-2);
        }
        key(-5);
    }

    /** Types into the popup's entry and chooses its row (0: OK). */
    private static void answer(String text, int row) {
        Ui.inputField.setText(text);
        for (int i = 0; i < 10; i++) {
            key(-1);
        }
        for (int i = 0; i < 1 + row; i++) {
            key(-2);
        }
        key(-5);
    }

    private static String message() throws Exception {
        assertTrue(HostRunner.waitFor(() -> Ui.notice != null, 5000));
        String text = Ui.notice;
        key(-1);
        return text;
    }

    private static Session room() {
        return (Session) Ui.currentScreen;
    }

    private static void openChannels() {
        Ui.showMain();
        choose(BaseCanvas2.channelsItem);
        assertTrue(Ui.currentScreen instanceof Session);
    }

    @Test
    public void a_joinByNameIgnoresBlankAndBothMembersSeeEachOthersMessages() throws Exception {
        openChannels();
        choose(button(Strings.get().blockTitle));
        answer("   ", 0);
        assertNotNull("a blank name keeps the popup", Ui.dialog);
        answer("nosuch", 0);
        assertEquals("no channel named nosuch", message());
        choose(button(Strings.get().blockTitle));
        answer("bob", 0);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof Session
                && "bob".equals(room().channelName), 5000));
        assertEquals("bob (2)", room().title);
        assertEquals("bob|bob,alice", bob.next(Network.ROOM_MEMBERS));

        bob.send(Network.ROOM_MESSAGE, Bob.text(Network.TAG_NAME, "bob"),
                Bob.text(Network.TAG_LINE, "hi alice"));
        assertTrue(HostRunner.waitFor(() -> shows("bob: hi alice"), 5000));
        ((InputField) Ui.currentScreen.items[indexOfInput()]).setText("hello bob");
        choose(button(Strings.get().sendLabel));
        assertEquals("bob|bob|hi alice", bob.next(Network.ROOM_TEXT));
        assertEquals("bob|alice|hello bob", bob.next(Network.ROOM_TEXT));
    }

    private static int indexOfInput() {
        BaseComponent[] items = Ui.currentScreen.items;
        for (int i = 0; i < items.length; i++) {
            if (items[i] instanceof InputField) {
                return i;
            }
        }
        throw new AssertionError("no write line");
    }

    @Test
    public void b_rejoinShowsTheRoomAgainAndOwnRoomIsNamedAfterTheUser() throws Exception {
        Session before = room();
        command(Strings.get().rejoinLabel);
        assertTrue(HostRunner.waitFor(() -> !before.changed && Ui.progress == null, 5000));
        assertTrue(Ui.currentScreen == before);
        assertTrue("messages are kept", shows("bob: hi alice"));

        command(Strings.get().ownChannelLabel);
        assertTrue(HostRunner.waitFor(() -> "alice".equals(room().channelName), 5000));
        assertTrue(Session.isSelfChannel(room()));
        key(Ui.RIGHT_SOFT_KEY);
        assertTrue("back goes to the rooms' screen", Ui.currentScreen instanceof Session
                && room().channelName.length() == 0);
    }

    @Test
    public void c_newRoomNamesAreCheckedAndTheTextMessageIsRefusedUnpaid() throws Exception {
        openChannels();
        choose(button(Strings.get().createChannelTitle));
        assertEquals("#", Ui.inputField.getText());
        answer("abcd", 0);
        assertEquals(Strings.get().shortChannelText, message());
        answer("#ab-cd", 0);
        assertEquals(Strings.get().invalidChannelText, message());
        answer("my.room_1", 0);
        // The paid text "ME #my.room_1" to 8731 is confirmed first; unpaid, its send fails.
        assertNotNull(Ui.dialog);
        answerRow(0);
        assertEquals(Strings.get().sendFailedText, message());
        assertNull(Ui.dialog);

        // Paid for, the request is sent and the user told so.
        Connection.acceptPaidMessages(true);
        try {
            choose(button(Strings.get().createChannelTitle));
            answer("#my.room_1", 0);
            answerRow(0);
            assertEquals(Strings.get().channelCreatedText, message());
            assertTrue(Connection.sentMessages().contains("8731 ME #my.room_1"));
        } finally {
            Connection.acceptPaidMessages(false);
        }
    }

    /** Chooses a row of a popup without entries. */
    private static void answerRow(int row) {
        for (int i = 0; i < 10; i++) {
            key(-1);
        }
        for (int i = 0; i < row; i++) {
            key(-2);
        }
        key(-5);
    }

    @Test
    public void d_accessRequestsReachTheOwner() throws Exception {
        openChannels();
        choose(button(Strings.get().blockTitle));
        answer("bob", 0);
        assertTrue(HostRunner.waitFor(() -> "bob".equals(room().channelName), 5000));
        command(Strings.get().askJoinLabel);
        answerRow(0);
        assertEquals("alice asks to join bob", bob.next(NOTICE));
        assertEquals("request sent to bob", message());
    }

    @Test
    public void e_a_viewOptionsSortFilterSwitchAndMenus() throws Exception {
        Session session = room();
        assertTrue("the newest message of another member heads the room", Ui.message.visible
                && Ui.currentScreen.items[1] == Ui.message);
        command(Strings.get().unmarkLabel);
        assertTrue(Ui.currentScreen.items[1] != Ui.message);
        command(Strings.get().sortLabel);
        assertEquals(1, Session.getSortIndex(session));
        command(Strings.get().filterLabel);
        assertTrue("others' messages only", shows("bob: hi alice") && !shows("alice: hello bob"));
        command(Strings.get().showAllLabel);
        assertEquals(0, Session.getFilterIndex(session));
        command(Strings.get().modeLabel);
        assertTrue("the members in place of the messages", shows("alice") && !shows("bob: hi alice"));
        command(Strings.get().modeLabel);

        command(Strings.get().settingsLabel);
        assertTrue(Ui.currentScreen.items[0] == OptionsHeader.item);
        choose(GameConfig.getFirstOptionItem());
        assertEquals(0, Session.getSortIndex(session));
        assertTrue(!GameConfig.firstOptionToggle.checked);
        key(Ui.RIGHT_SOFT_KEY);
        assertTrue("back shows the room", shows(Strings.get().sendLabel));

        command(Strings.get().menuLabel);
        assertTrue(shows(Strings.get().homeLabel));
        choose(Session.getBackButton(session));
        command(Strings.get().aboutLabel);
        assertTrue(message().startsWith(Strings.get().aboutLabel));
    }

    @Test
    public void e_b_sharingAMessageIsNotAvailableOnThisPhone() throws Exception {
        command(Strings.get().shareLabel);
        assertEquals(Strings.get().shareUnavailableText, message());
        assertNull(Ui.dialog);
    }

    @Test
    public void f_leavingARoomTellsTheOthersAndShowsTheRoomsScreen() throws Exception {
        assertEquals("bob", room().channelName);
        command(Strings.get().leaveLabel);
        answerRow(0);
        assertTrue(HostRunner.waitFor(() -> room().channelName.length() == 0, 5000));
        assertEquals("bob|bob", bob.next(Network.ROOM_MEMBERS));
        assertNull(Session.rooms.get("bob"));
        assertTrue("the rooms' screen lists the user's own room only",
                shows("alice") && !shows("bob"));

        // Leaving all rooms: alice owned hers, which goes.
        choose(button("alice"));
        assertTrue(HostRunner.waitFor(() -> "alice".equals(room().channelName), 5000));
        command(Strings.get().leaveAllLabel);
        assertTrue(HostRunner.waitFor(() -> room().channelName.length() == 0
                && Session.rooms.isEmpty(), 5000));
        assertTrue(!shows("alice"));
    }

    @Test
    public void g_theDirectoryListsTheRoomsAndPagesThroughTheirMembers() throws Exception {
        // Eleven more members in bob's room: a first page of ten, then the rest.
        for (int i = 0; i < 11; i++) {
            server.addAccount("user" + i, "password");
            Bob user = new Bob(server.port());
            user.send(Network.LOGIN, Bob.text(Network.TAG_NAME, "user" + i),
                    Bob.text(Network.TAG_PASSWORD, "password"));
            user.next(Network.LOGIN_OK);
            user.send(Network.JOIN_ROOM, Bob.text(Network.TAG_NAME, "bob"));
            user.next(Network.ROOM_JOINED);
        }
        openChannels();
        choose(button(Strings.get().directoryLabel));
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof ServerListScreen, 5000));
        assertTrue("a removed room is not listed", !shows("alice (0) +") && !shows("alice (1) +"));
        choose(button("bob (12) +"));
        assertTrue(HostRunner.waitFor(() -> shows("  user8"), 5000));
        assertTrue("the tenth is the last of the page", !shows("  user9"));

        choose(button("  " + Strings.get().mediaTitle));
        assertTrue(HostRunner.waitFor(() -> shows("  user10"), 5000));
        assertTrue("no more after a short page", !shows("  " + Strings.get().mediaTitle));

        // Choosing a member lists the room's first page anew; then the refresh command shows.
        choose(button("  user0"));
        assertTrue(HostRunner.waitFor(() -> !shows("  user10") && shows(Strings.get().refreshLabel),
                5000));
        choose(button(Strings.get().refreshLabel));
        assertTrue(HostRunner.waitFor(() -> shows("  user8") && !shows("  user10"), 5000));

        choose(button(Strings.get().closeLabel));
        assertTrue("close goes back to the rooms' screen", Ui.currentScreen instanceof Session);
    }
}
