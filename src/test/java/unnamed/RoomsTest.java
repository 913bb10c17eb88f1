package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AccountTest.button;
import static unnamed.AccountTest.choose;
import static unnamed.AccountTest.choosePopupRow;
import static unnamed.AccountTest.key;
import static unnamed.AccountTest.message;
import static unnamed.AccountTest.signIn;

import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.cldc.sms.Connection;

import host.HostRunner;
import stub.server.ChatServer;
import unnamed.Peer.Frame;

/**
 * J37 to J44: the chat rooms, against the chat server's stand-in. The program is alice; bob is a
 * second client driven from the test over the stand-in's socket.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RoomsTest {
    /** The server's event that carries a text for the user. */
    private static final int NOTICE = 106;
    /**
     * Started once for the class; accounts added by later tests stay for the rest of the run.
     */
    private static ChatServer server;
    /**
     * bob's frame queue outlives each test, so a test that leaves a frame unread can hand it to
     * the next test's event call.
     */
    private static Peer bob;

    /**
     * Runs in order: start the server with both accounts, sign alice in through the program and
     * wait until the program holds her name, then sign bob in. bob signs in only after alice is
     * in, and his room must exist before the first test looks for it.
     */
    @BeforeClass
    public static void startServerAndProgram() throws Exception {
        server = StartTest.startWithServer("alice", "alicepass", "bob", "bobpass1");
        // alice signs in on the sign-in screen.
        signIn("alice", "alicepass");
        assertTrue(HostRunner.waitFor(() -> "alice".equals(Ui.userName), 5000));
        bob = Peer.signedIn(server.port(), "bob", "bobpass1");
        // bob's own room is made when he first joins it.
        bob.send(Network.JOIN_ROOM);
        // Waits for the join to be answered, so the room exists before any test runs.
        bob.next(Network.ROOM_JOINED);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * button fails its assertion when no button has that label; that failure is read as "not
     * shown", the same as a hidden button.
     */
    private static boolean shows(String label) {
        try {
            return button(label).visible;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Runs a command of the room's menu: the left soft key, then down to it. */
    private static void command(String label) {
        // The popup is read from the screen after the soft key opens it, so the rows counted are
        // the ones on show.
        key(Ui.LEFT_SOFT_KEY);
        BaseMenu screen = Ui.currentScreen;
        int row = 0;
        // Finds the row index of the label. For example, a label on the third row gives row 2.
        while (!label.equals(screen.popupMenu[row].label)) {
            row++;
        }
        // One down press per row above the label: row 2 takes two presses, and row 0 takes none.
        for (int i = 0; i < row; i++) {
            key(-2);
        }
        key(-5);
    }

    /** Types into the popup's entry and chooses its row (0: OK). */
    private static void answer(String text, int row) {
        // The text goes into the popup's entry before the row is chosen, so the choice acts on
        // that text.
        Ui.inputField.setText(text);
        choosePopupRow(1, row);
    }

    /** bob's next event of this command as its texts, e.g. "bob|alice|hello"; no key or mode. */
    private static String event(int command) throws Exception {
        // Fails the test when no frame of this command reaches bob within five seconds, and drops
        // any frames of other commands that came first.
        Frame frame = bob.next(command);
        StringBuilder texts = new StringBuilder();
        // Every other field is read as UTF-8 text and joined with "|". For a room text carrying
        // the fields room "bob", name "alice" and line "hello bob", the result is "bob|alice|hello
        // bob".
        for (int i = 0; i < frame.tags.size(); i++) {
            if (frame.tags.get(i) != Network.TAG_ROOM_KEY
                    && frame.tags.get(i) != Network.TAG_ROOM_MODE) {
                texts.append(texts.length() == 0 ? "" : "|")
                        .append(new String(frame.values.get(i), StandardCharsets.UTF_8));
            }
        }
        return texts.toString();
    }

    private static Session room() {
        // Assumes a room screen is on show; any other screen fails the cast.
        return (Session) Ui.currentScreen;
    }

    private static void openChannels() {
        Ui.showMain();
        choose(BaseCanvas2.channelsItem);
        assertTrue(Ui.currentScreen instanceof Session);
    }

    @Test
    public void a_aTheDirectoryWithNoRoomAnswersEveryKeyAndCloses() throws Exception {
        // Empties the directory so the test sees a directory with no rooms, and the rejoin at the
        // end gives the later tests their room back.
        bob.send(Network.LEAVE_ROOMS);
        bob.next(Network.ROOM_LEFT);
        openChannels();
        choose(button(Strings.get().directoryLabel));
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof ServerListScreen, 5000));
        // Presses keys on the empty list to show that none of them fails before close is chosen.
        key(Ui.RIGHT_SOFT_KEY);
        key(-5);
        key(Ui.LEFT_SOFT_KEY);
        assertTrue("nothing to refresh", !shows(Strings.get().refreshLabel));
        choose(button(Strings.get().closeLabel));
        assertTrue("close goes back to the rooms' screen", Ui.currentScreen instanceof Session);
        bob.send(Network.JOIN_ROOM);
        bob.next(Network.ROOM_JOINED);
    }

    @Test
    public void a_joinByNameIgnoresBlankAndBothMembersSeeEachOthersMessages() throws Exception {
        openChannels();
        choose(button(Strings.get().blockTitle));
        // A name of spaces only is refused without a message, and the popup stays open for the
        // next try.
        answer("   ", 0);
        assertNotNull("a blank name keeps the popup", Ui.dialog);
        answer("nosuch", 0);
        assertEquals("no channel named nosuch", message());
        choose(button(Strings.get().blockTitle));
        answer("bob", 0);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof Session
                && "bob".equals(room().channelName), 5000));
        // The count in brackets is the member count: bob and alice make 2.
        assertEquals("bob (2)", room().title);
        assertEquals("bob|bob,alice", event(Network.ROOM_MEMBERS));

        bob.send(Network.ROOM_MESSAGE, Peer.text(Network.TAG_NAME, "bob"),
                Peer.text(Network.TAG_LINE, "hi alice"));
        assertTrue(HostRunner.waitFor(() -> shows("bob: hi alice"), 5000));
        ((InputField) Ui.currentScreen.items[indexOfInput()]).setText("hello bob");
        choose(button(Strings.get().sendLabel));
        // The server sends bob his own message back as well, so that message is read first and
        // alice's comes second.
        assertEquals("bob|bob|hi alice", event(Network.ROOM_TEXT));
        assertEquals("bob|alice|hello bob", event(Network.ROOM_TEXT));
    }

    @Test
    public void a_longMessageReadsWholeOnRowsThatFitTheScreen() throws Exception {
        String text = "sau khi Dong van gui duoc, ca dau lan cuoi deu phai doc duoc";
        bob.send(Network.ROOM_MESSAGE, Peer.text(Network.TAG_NAME, "bob"),
                Peer.text(Network.TAG_LINE, text));
        // Reads bob's copy of the message, so a later test does not find it waiting in bob's
        // queue.
        event(Network.ROOM_TEXT);
        // The message must read whole when the rows that fit are joined with single spaces, which
        // shows it was broken across rows at spaces and no row spills over its width.
        assertTrue(HostRunner.waitFor(() -> rows().contains("bob: " + text), 5000));
    }

    @Test
    public void a_olderMessagesComeIntoViewRowByRowAndDownReturnsToTheWriteLine() throws Exception {
        for (int i = 1; i <= 8; i++) {
            // Odd messages are long and take several rows, even ones are short, so the scroll must
            // pass rows of both kinds.
            String text = i % 2 == 0 ? "tin " + i : "tin dai " + i + ", doc ca ba dong tu dau den cuoi";
            bob.send(Network.ROOM_MESSAGE, Peer.text(Network.TAG_NAME, "bob"),
                    Peer.text(Network.TAG_LINE, text));
            event(Network.ROOM_TEXT);
        }
        assertTrue(HostRunner.waitFor(() -> rows().contains("bob: tin 8"), 5000));
        Session room = room();
        BaseComponent line = room.items[indexOfInput()];
        java.util.Set<BaseComponent> seen = new java.util.HashSet<>();
        int before;
        // Records every disabled visible row fully in view, then presses the key; the loop ends at
        // the first press that leaves scrollY as it was, that is, at the top.
        do {
            before = room.scrollY;
            for (BaseComponent item : room.items) {
                if (!item.enabled && item.visible && inView(room, item)) {
                    seen.add(item);
                }
            }
            key(-1);
        } while (room.scrollY != before);
        // Every message row must have been fully in view at one scroll position or another, so no
        // row was skipped while scrolling.
        for (BaseComponent item : room.items) {
            assertTrue(item.enabled || !item.visible || seen.contains(item));
        }
        // The 30-press bound keeps a write line that never comes back into view from hanging the
        // test.
        for (int i = 0; i < 30 && !inView(room, line); i++) {
            key(-2);
        }
        assertTrue(line.isFocused() && inView(room, line));
        // Below the write line the next stop is the send button.
        key(-2);
        assertTrue(button(Strings.get().sendLabel).isFocused());
    }

    private static boolean inView(BaseMenu screen, BaseComponent item) {
        // Only an item that lies wholly between the screen's top and its content bottom counts as
        // in view.
        return item.top >= screen.top && item.top + item.height <= screen.contentBottom();
    }

    /** The room's text rows that fit their width, as they read one after another. */
    private static String rows() {
        StringBuilder rows = new StringBuilder();
        for (BaseComponent item : Ui.currentScreen.items) {
            // Rows wider than their label width are left out, so a row that overflows breaks the
            // match in the long-message test.
            if (item instanceof Button && !item.enabled && item.visible && item.width > 0
                    && Fonts.mainFont.stringWidth(((Button) item).label) <= item.width) {
                rows.append(((Button) item).label).append(' ');
            }
        }
        return rows.toString();
    }

    private static int indexOfInput() {
        BaseComponent[] items = Ui.currentScreen.items;
        for (int i = 0; i < items.length; i++) {
            if (items[i] instanceof InputField) {
                return i;
            }
        }
        // Thrown when the screen has no entry field, so a wrong screen fails here and not with a
        // cast error.
        throw new AssertionError("no write line");
    }

    @Test
    public void b_rejoinShowsTheRoomAgainAndOwnRoomIsNamedAfterTheUser() throws Exception {
        // Kept so the test can check that rejoining reuses the same room screen and does not build
        // a new one.
        Session before = room();
        command(Strings.get().rejoinLabel);
        // Waits until the screen's changed flag is cleared and no progress is on show.
        assertTrue(HostRunner.waitFor(() -> !before.changed && Ui.progress == null, 5000));
        assertTrue(Ui.currentScreen == before);
        assertTrue("messages are kept", shows("bob: hi alice"));

        command(Strings.get().ownChannelLabel);
        assertTrue(HostRunner.waitFor(() -> "alice".equals(room().channelName), 5000));
        assertTrue(Session.isSelfChannel(room()));
        key(Ui.RIGHT_SOFT_KEY);
        assertTrue("back goes to the rooms' screen", Ui.currentScreen instanceof Session
                && room().channelName.length() == 0);
        // Shows both rooms joined so far: bob's and alice's own, which was made just above.
        assertTrue("which lists the rooms joined since", shows("bob") && shows("alice"));
    }

    @Test
    public void c_newRoomNamesAreCheckedAndTheTextMessageIsRefusedUnpaid() throws Exception {
        openChannels();
        choose(button(Strings.get().createChannelTitle));
        // The entry starts with "#" already typed.
        assertEquals("#", Ui.inputField.getText());
        answer("abcd", 0);
        assertEquals(Strings.get().shortChannelText, message());
        answer("", 0);
        assertEquals(Strings.get().shortChannelText, message());
        // A name with "-" gets the invalid-name message, while "my.room_1" with a dot and an
        // underscore passes.
        answer("#ab-cd", 0);
        assertEquals(Strings.get().invalidChannelText, message());
        answer("my.room_1", 0);
        // The paid text "ME #my.room_1" to 8731 is confirmed first; unpaid, its send fails.
        assertNotNull(Ui.dialog);
        choosePopupRow(0, 0);
        // The failed send closes the popup as well as telling the user.
        assertEquals(Strings.get().sendFailedText, message());
        assertNull(Ui.dialog);

        // Paid for, the request is sent and the user told so.
        Connection.acceptPaidMessages(true);
        try {
            choose(button(Strings.get().createChannelTitle));
            answer("#my.room_1", 0);
            choosePopupRow(0, 0);
            assertEquals(Strings.get().channelCreatedText, message());
            // The name was typed with "#" this time and without it before; both lead to the same
            // text, "ME #my.room_1", sent to 8731.
            assertTrue(Connection.sentMessages().contains("8731 ME #my.room_1"));
        } finally {
            Connection.acceptPaidMessages(false);
        }
    }

    @Test
    public void d_accessRequestsReachTheOwner() throws Exception {
        openChannels();
        choose(button(Strings.get().blockTitle));
        answer("bob", 0);
        assertTrue(HostRunner.waitFor(() -> "bob".equals(room().channelName), 5000));
        command(Strings.get().askJoinLabel);
        choosePopupRow(0, 0);
        // The request reaches bob as a notice whose text names alice and the room.
        assertEquals("alice asks to join bob", event(NOTICE));
        assertEquals("request sent to bob", message());
    }

    @Test
    public void d_b_aRoomThatAsksATextSendsItWithTheRequest() throws Exception {
        // The room's mode is changed on the server only; the program learns of it when it rejoins.
        server.setRoomMode("bob", 2);
        Session before = room();
        command(Strings.get().rejoinLabel);
        // The rejoin must bring the new mode before askJoin is tried, or the request would go
        // without a text.
        assertTrue(HostRunner.waitFor(() -> !before.changed && room().mode == 2, 5000));
        command(Strings.get().askJoinLabel);
        choosePopupRow(0, 0);
        // Once the request is confirmed, a room in this mode asks for a text, and that text is
        // appended to the notice after a colon.
        answer("let me in", 0);
        assertEquals("alice asks to join bob: let me in", event(NOTICE));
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
        // Sorting moves the index from 0 to 1, and choosing the sort item in the settings below
        // sets it back to 0.
        assertEquals(1, Session.getSortIndex(session));
        command(Strings.get().filterLabel);
        assertTrue("others' messages only", shows("bob: hi alice") && !shows("alice: hello bob"));
        command(Strings.get().showAllLabel);
        assertEquals(0, Session.getFilterIndex(session));
        command(Strings.get().modeLabel);
        assertTrue("the members in place of the messages", shows("alice") && !shows("bob: hi alice"));
        // The second mode command switches back, so the later commands act on the messages view.
        command(Strings.get().modeLabel);

        command(Strings.get().settingsLabel);
        assertTrue(Ui.currentScreen.items[0] == OptionsHeader.item);
        choose(GameConfig.getSortItem());
        assertEquals(0, Session.getSortIndex(session));
        assertTrue(!GameConfig.firstOptionToggle.checked);
        key(Ui.RIGHT_SOFT_KEY);
        assertTrue("back shows the room", shows(Strings.get().sendLabel));

        command(Strings.get().menuLabel);
        assertTrue(shows(Strings.get().homeLabel));
        choose(Session.getBackButton(session));
        command(Strings.get().aboutLabel);
        // The name and version of the descriptor the program is started with.
        assertEquals(Strings.get().aboutLabel + ": Ola ME 1.0", message());
    }

    @Test
    public void e_b_sharingNeedsThePaidVipIconThenSharesIntoTheRoom() throws Exception {
        command(Strings.get().shareLabel);
        // Without the icon, share gives a message and no popup opens.
        assertEquals(Strings.get().shareUnavailableText, message());
        assertNull(Ui.dialog);

        // The VIP icon's text message paid, as only a test can: the text goes with its mark.
        ChatTest.activateThePaidVipIcon();
        assertEquals(Strings.get().vipActivatedMessage, message());
        command(Strings.get().shareLabel);
        answer("look", 0);
        // The shared text reaches bob with a mark appended after a space.
        assertEquals("bob|alice|look !71!", event(Network.ROOM_TEXT));
    }

    @Test
    public void e_c_closeInTheRoomsMenuShowsTheRoom() throws Exception {
        command(Strings.get().menuLabel);
        assertTrue(shows(Strings.get().homeLabel));
        // Closing the menu puts the room back on show; it does not move to another screen.
        choose(GameConfig.getCloseCommand());
        assertTrue("the room is on show", shows(Strings.get().sendLabel));
    }

    @Test
    public void f_leavingARoomTellsTheOthersAndShowsTheRoomsScreen() throws Exception {
        assertEquals("bob", room().channelName);
        command(Strings.get().leaveLabel);
        choosePopupRow(0, 0);
        assertTrue(HostRunner.waitFor(() -> room().channelName.length() == 0, 5000));
        // bob is left as the only member of his room, and the event names the room first and then
        // its members.
        assertEquals("bob|bob", event(Network.ROOM_MEMBERS));
        // The left room is dropped from the program's room map, not only from the screen.
        assertNull(Session.rooms.get("bob"));
        assertTrue("the rooms' screen lists the user's own room only",
                shows("alice") && !shows("bob"));

        // Leaving all rooms: alice owned hers, which goes.
        choose(button("alice"));
        assertTrue(HostRunner.waitFor(() -> "alice".equals(room().channelName), 5000));
        // Leaving every room also removes alice's own room, so the map is empty at the end.
        command(Strings.get().leaveAllLabel);
        assertTrue(HostRunner.waitFor(() -> room().channelName.length() == 0
                && Session.rooms.isEmpty(), 5000));
        assertTrue(!shows("alice"));
    }

    @Test
    public void g_theDirectoryListsTheRoomsAndPagesThroughTheirMembers() throws Exception {
        // Eleven more members in bob's room: a first page of ten, then the rest.
        for (int i = 0; i < 11; i++) {
            // Each user is added to the running server first, because only accounts it knows can
            // sign in.
            server.addAccount("user" + i, "password");
            // These peers are not kept; their reader threads are daemon threads, so they do not
            // keep the test run alive.
            Peer user = Peer.signedIn(server.port(), "user" + i, "password");
            user.send(Network.JOIN_ROOM, Peer.text(Network.TAG_NAME, "bob"));
            user.next(Network.ROOM_JOINED);
        }
        openChannels();
        choose(button(Strings.get().blockTitle));
        answer("bob", 0);
        assertTrue(HostRunner.waitFor(() -> "bob".equals(room().channelName), 5000));
        openChannels();
        choose(button(Strings.get().directoryLabel));
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof ServerListScreen, 5000));
        // alice's room went in the test before, so no entry for it may appear with any count.
        assertTrue("a removed room is not listed", !shows("alice (0) +") && !shows("alice (1) +"));
        // 13 members: bob, alice and the eleven users.
        choose(button("bob (13) +"));
        assertTrue(HostRunner.waitFor(() -> shows("  user8"), 5000));
        assertTrue("the tenth is the last of the page", !shows("  user9"));

        // The button labelled with mediaTitle fetches the next page of members.
        choose(button("  " + Strings.get().mediaTitle));
        assertTrue(HostRunner.waitFor(() -> shows("  user10"), 5000));
        // The second page holds fewer than ten members, so the button for a further page goes
        // away.
        assertTrue("no more after a short page", !shows("  " + Strings.get().mediaTitle));

        // Choosing a member lists the room's first page anew; then the refresh command shows.
        choose(button("  user0"));
        assertTrue(HostRunner.waitFor(() -> !shows("  user10") && shows(Strings.get().refreshLabel),
                5000));
        choose(button(Strings.get().refreshLabel));
        assertTrue(HostRunner.waitFor(() -> shows("  user8") && !shows("  user10"), 5000));

        // bob's room goes while the directory is open: close lists the rooms without it.
        bob.send(Network.LEAVE_ROOMS);
        // The room goes when its owner leaves, and the program drops it while the directory is
        // still open.
        assertTrue(HostRunner.waitFor(() -> Session.rooms.isEmpty(), 5000));
        choose(button(Strings.get().closeLabel));
        assertTrue("close goes back to the rooms' screen", Ui.currentScreen instanceof Session);
        assertTrue("the room gone is not listed", !shows("bob"));
    }

    @Test
    public void h_aPageOfARoomTheDirectoryDoesNotListIsLeftOut() throws Exception {
        // The directory is built straight from one listed room, without going through the server.
        ServerListScreen screen =
                new ServerListScreen(new ServerInfo[] { new ServerInfo(1, "lobby", 0) });
        BuddyInfo member = new BuddyInfo();
        member.setId("bob");
        screen.appendMedia("gone", new BuddyInfo[] { member });
        // A page for a room the list does not hold is dropped, and the listed room gets no
        // children from it.
        assertNull(screen.list.find("lobby").getChildren());
    }
}
