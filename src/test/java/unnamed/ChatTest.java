/*
 * Drives the program's chat screens end to end: alice is the program, signed in on its own sign-in
 * screen, and bob is a Peer whose frames the test writes and reads on his own connection to a
 * ChatServer. All tests share one server, one bob and the program's static UI state, and
 * NAME_ASCENDING runs them in name order, so each starts where the last ended: the chat with bob
 * made in the first test is reopened by most later ones, and group chat 7 from e_ is the one f_
 * expects bob to be removed from. Helpers reach the UI by key presses, soft-key menus and
 * reflection on private fields, and HostRunner.waitFor polls for what the program does after
 * frames arrive.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static unnamed.AccountTest.button;
import static unnamed.AccountTest.choose;
import static unnamed.AccountTest.choosePopupRow;
import static unnamed.AccountTest.key;
import static unnamed.AccountTest.signIn;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.cldc.sms.Connection;

import com.mg.ola.me.main.OlaMEMIDlet;

import host.HostRunner;
import stub.server.ChatServer;
import unnamed.Peer.Frame;

/**
 * J28 to J36: chats against the chat server's stand-in. The program is alice; bob is a second
 * client driven from the test over the stand-in's socket.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChatTest {
    /**
     * One server for the whole class, started before the first test and stopped after the last.
     */
    private static ChatServer server;
    /**
     * bob's connection, opened and signed in before alice signs in on the program; every test that
     * has bob write, or reads what alice sent, goes through it.
     */
    private static Peer bob;

    @BeforeClass
    public static void startServerAndProgram() throws Exception {
        // The two account pairs given here are the ones bob and alice sign in with just below.
        server = StartTest.startWithServer("alice", "alicepass", "bob", "bobpass1");
        bob = Peer.signedIn(server.port(), "bob", "bobpass1");
        // Alice signs in on the program's sign-in screen.
        signIn("alice", "alicepass");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Chooses a command of the screen's menu (the left soft key), by its label. */
    private static void command(String label) {
        // The menu's commands are the screen's buttons that are not visible, and their order in
        // items gives each command's row in the menu.
        List<Button> hidden = new ArrayList<Button>();
        BaseComponent[] items = Ui.currentScreen.items;
        for (int i = 0; i < items.length; i++) {
            if (items[i] instanceof Button && !items[i].visible) {
                hidden.add((Button) items[i]);
            }
        }
        // The last match wins, so with two buttons of the same label the later row is taken; -1
        // stays when none matches, and the assertion then fails naming the label.
        int row = -1;
        for (int i = 0; i < hidden.size(); i++) {
            if (label.equals(hidden.get(i).label)) {
                row = i;
            }
        }
        assertTrue("no command " + label, row >= 0);
        // The left soft key opens the menu, one -2 press per row steps down to the command and -5
        // chooses it; a command at hidden index 2 takes the soft key, two -2 presses, then -5.
        key(Ui.LEFT_SOFT_KEY);
        for (int i = 0; i < row; i++) {
            key(-2);
        }
        key(-5);
    }

    /** OK in the phone's text box of a prompt, as its command listener hears it. */
    private static void okInTextBox(String text) throws Exception {
        // Fails unless the prompt's text box is the display's current screen within 2 s, so text
        // is never typed into a box not yet on show.
        assertTrue(HostRunner.waitFor(() -> OlaMEMIDlet.gameDisplay.getCurrent() == Ui.inputBox,
                2000));
        AccountTest.okInTextBox(Ui.inputBox, text);
    }

    /** The alert on show, whose text the test waits for. */
    private static String alert() throws Exception {
        // Fails unless an Alert is on show within 2 s.
        assertTrue(HostRunner.waitFor(
                () -> OlaMEMIDlet.gameDisplay.getCurrent() instanceof Alert, 2000));
        String text = ((Alert) OlaMEMIDlet.gameDisplay.getCurrent()).getString();
        // Puts the program's own displayable back after reading the alert, so later key presses
        // reach the program's screens and not the alert.
        Ui.setCurrent(Ui.getDisplayable());
        return text;
    }

    @SuppressWarnings("unchecked")
    private static Vector<Bubble> bubbles(ChatContentPanel panel) throws Exception {
        // bubbles is private to ChatContentPanel, so it is read by reflection; field.get returns
        // the panel's own Vector, so a size taken from it grows as messages arrive.
        Field field = ChatContentPanel.class.getDeclaredField("bubbles");
        field.setAccessible(true);
        return (Vector<Bubble>) field.get(panel);
    }

    private static String lastText(ChatContentPanel panel) throws Exception {
        Vector<Bubble> all = bubbles(panel);
        // First line of the newest bubble, or null for a chat with no bubbles; the waits compare
        // with the literal on the left of equals, so a null here is simply no match.
        return all.isEmpty() ? null : all.lastElement().lines[0];
    }

    /** Activates the VIP icon, its text message paid as only a test can. */
    static void activateThePaidVipIcon() {
        // Paid messages are accepted only around the action and turned off in finally, so a
        // failure cannot leave them accepted for later tests.
        Connection.acceptPaidMessages(true);
        try {
            new ActivateVipAction().run();
            // Answers the action's popup with its first choice.
            choosePopupRow(0, 0);
        } finally {
            Connection.acceptPaidMessages(false);
        }
    }

    private static void bobSays(String text) throws Exception {
        // The frame the tests treat as bob's private message to alice: type 40 with the text,
        // alice's name and a zero number.
        bob.send(40, Peer.text(35, text), Peer.text(30, "alice"), Peer.number(6, 0));
    }

    private static ChatContentPanel openBobsChat() throws Exception {
        // bob's chat is the one found by his id with the number 0; openChat fails if it does not
        // exist yet.
        return openChat(Ui.chatPanels.findChat("bob", (short) 0));
    }

    /** Opens a chat from the chat list, as the user chooses it there. */
    private static ChatContentPanel openChat(ChatContentPanel panel) throws Exception {
        assertNotNull(panel);
        // Shows the chat list and puts the focus on it before stepping through its rows.
        Ui.screens.show("curtChats");
        StartTest.focus(Ui.chatPanels.list);
        MenuNode[] rows = Ui.chatPanels.list.getModel().getGroup().getItems();
        // As many -3 presses as there are rows bring the focus to the first row from wherever it
        // stood.
        for (int i = 0; i < rows.length; i++) {
            key(-3);
        }
        // Then one -4 press per row before the chat's own, matched by identity with the panel's
        // peer; a chat in the third row takes two presses. A peer not among the rows runs the
        // index past the array and the test errors.
        for (int i = 0; rows[i] != panel.peer; i++) {
            key(-4);
        }
        // Choosing the row must open the chat screen on that same peer.
        key(-5);
        assertTrue(Ui.currentScreen == Ui.chatScreen);
        assertTrue(Ui.chatScreen.peer == panel.peer);
        return panel;
    }

    @Test
    public void a_bobsMessagesAreMarkedUnreadThenShownInTheChat() throws Exception {
        bobSays("hello alice");
        bobSays("are you there?");
        bobSays("Ola!!!");
        // Waits until all three messages sit in bob's chat and its peer's state is -1; the chat
        // list and the chat are made by the program as the frames come in, so each part may still
        // be null while waiting.
        assertTrue(HostRunner.waitFor(() -> Ui.chatPanels != null
                && Ui.chatPanels.findChat("bob", (short) 0) != null
                && bubbles(Ui.chatPanels.findChat("bob", (short) 0)).size() == 3
                && Ui.chatPanels.findChat("bob", (short) 0).peer.state == -1, 5000));
        ChatContentPanel panel = Ui.chatPanels.findChat("bob", (short) 0);
        // The program sets pendingFlag to 1 for these messages.
        assertEquals(1, Ui.pendingFlag);

        openBobsChat();
        // Opening the chat turns its state from -1 to 0, and the bubbles keep the order bob wrote
        // them in.
        assertEquals(0, panel.peer.state);
        assertEquals("hello alice", bubbles(panel).get(0).lines[0]);
        assertEquals("bob", bubbles(panel).get(1).sender);
        assertEquals("Ola!!!", lastText(panel));
    }

    @Test
    public void b_aChatLeftByItsMenuMarksBobsNextMessageUnread() throws Exception {
        ChatContentPanel panel = openBobsChat();
        // Leaves the chat through its menu to the lists, then the Ola list, so the chat is not on
        // show when bob writes.
        command(Strings.get().listsLabel);
        BuddyListTest.command(Strings.get().olaListLabel);
        bobSays("still there?");
        assertTrue(HostRunner.waitFor(() -> "still there?".equals(lastText(panel)), 5000));
        // A chat not on show marks the new message by setting its state back to -1.
        assertEquals(-1, panel.peer.state);
    }

    @Test
    public void b_aliceAnswersAndAnEmptyLineIsNotSent() throws Exception {
        ChatContentPanel panel = openBobsChat();
        // Counted first, so the empty send can be shown to add no bubble.
        int before = bubbles(panel).size();
        Ui.chatScreen.input.setText("");
        choose(button(Strings.get().sendLabel));
        // No type-140 frame reaches bob within half a second: the empty line is not sent.
        assertNull(bob.next(140, 500));
        assertEquals(before, bubbles(panel).size());

        Ui.chatScreen.input.setText("hi bob");
        choose(button(Strings.get().sendLabel));
        // bob receives type 140 with alice in field 34 and the text in field 35, and the same text
        // is alice's newest bubble.
        Frame frame = bob.next(140, 5000);
        assertEquals("alice", frame.text(34));
        assertEquals("hi bob", frame.text(35));
        assertEquals("hi bob", lastText(panel));
        assertEquals("alice", bubbles(panel).lastElement().sender);
        // Sending empties the line.
        assertEquals("", Ui.chatScreen.input.getText());
        // The focus goes back to the line alone.
        assertTrue(Ui.chatScreen.input.isFocused());
        assertFalse(button(Strings.get().sendLabel).isFocused());
    }

    @Test
    public void b_theChatListShowsFromItsTopWhenItTakesTheFocusBack() throws Exception {
        Ui.screens.show("curtChats");
        StartTest.focus(Ui.chatPanels.list);
        // A -2 press moves the focus off the list; when the list takes the focus again, its top
        // must match the chat panels' top.
        key(-2);
        StartTest.focus(Ui.chatPanels.list);
        assertEquals(Ui.chatPanels.top, Ui.chatPanels.list.top);
    }

    @Test
    public void c_theNudgeGoesToBob() throws Exception {
        ChatContentPanel panel = openBobsChat();
        command(Strings.get().nudgeLabel);
        // The nudge reaches bob as the text Ola!!! and is shown in alice's own chat as well.
        assertEquals("Ola!!!", bob.next(140, 5000).text(35));
        assertEquals("Ola!!!", lastText(panel));
    }

    @Test
    public void d_theTimedMessageStaysBehindItsGates() throws Exception {
        openBobsChat();
        // Turned off only for this first step and turned on again in finally, so the rest of the
        // test and later tests run with timed messages on.
        GameConfig.timedMessagesEnabled = false;
        try {
            command(Strings.get().timedLabel);
            okInTextBox("see you");
            // With the gate off, the alert reports timed messages as disabled.
            assertEquals(Strings.get().timedDisabledText, alert());
        } finally {
            GameConfig.timedMessagesEnabled = true;
        }

        // Enabled, it asks first; without VIP (GameConfig.loaded) it refuses and sends nothing.
        assertTrue(!GameConfig.loaded);
        // VIP is read from GameConfig.loaded, which is still false here, so the second try shows
        // the refusal.
        openBobsChat();
        command(Strings.get().timedLabel);
        okInTextBox("see you");
        // Once enabled, the program first shows a dialog; the wait below is for the program's own
        // displayable to take over from the text box before the popup is answered.
        assertNotNull(Ui.dialog);
        assertTrue(HostRunner.waitFor(
                () -> OlaMEMIDlet.gameDisplay.getCurrent() == Ui.getDisplayable(), 2000));
        choosePopupRow(0, 0);
        assertEquals(Strings.get().notReadyText, alert());
        // No type-140 frame within half a second shows nothing went to bob.
        assertNull(bob.next(140, 500));

        // With VIP (its text message paid, as only a test can), it goes with the picked duration.
        activateThePaidVipIcon();
        // The paid VIP activation sets GameConfig.loaded, so the third try is allowed.
        assertTrue(GameConfig.loaded);
        ChatContentPanel panel = openBobsChat();
        command(Strings.get().timedLabel);
        okInTextBox("see you");
        assertTrue(HostRunner.waitFor(
                () -> OlaMEMIDlet.gameDisplay.getCurrent() == Ui.getDisplayable(), 2000));
        // Two -4 presses move the popup's choice on from the first duration; the choice reached is
        // sent as 15 in field 33.
        key(-4);
        key(-4);
        choosePopupRow(0, 0);
        Frame timed = bob.next(140, 5000);
        assertEquals("see you", timed.text(35));
        assertEquals(15, timed.number(33));
        assertEquals("see you", lastText(panel));
    }

    @Test
    public void e_aliceInvitesBobToAGroupChatAndTheyTalkThere() throws Exception {
        openBobsChat();
        command(Strings.get().inviteLabel);
        // The group chat's number takes digits only.
        key(-5);
        // Key -5 opened the number's phone text box, which takes digits only: setString with
        // letters throws IllegalArgumentException.
        assertTrue(HostRunner.waitFor(() -> OlaMEMIDlet.gameDisplay.getCurrent() instanceof TextBox,
                2000));
        TextBox box = (TextBox) OlaMEMIDlet.gameDisplay.getCurrent();
        assertThrows(IllegalArgumentException.class, () -> box.setString("abc"));
        box.setString("7");
        // okCommand is private to InputField, so the OK command is fetched by reflection and
        // passed to the field's listener as the phone would pass it.
        Field ok = InputField.class.getDeclaredField("okCommand");
        ok.setAccessible(true);
        Ui.nameField.commandAction((Command) ok.get(Ui.nameField), box);
        Ui.secondField.setText("join us");
        // Row 2, choice 0 of the popup sends the invitation; bob receives type 143 with alice, the
        // number 7 in field 31 and the text.
        choosePopupRow(2, 0);
        Frame invited = bob.next(143, 5000);
        assertEquals("alice", invited.text(34));
        assertEquals(7, invited.number(31));
        assertEquals("join us", invited.text(35));
        // The chat screen moves to the new group chat once its number is 7, and by then no
        // progress wait is left on show.
        assertTrue(HostRunner.waitFor(() -> Ui.chatScreen.peer.confId == 7, 5000));
        assertNull("the new group chat ends the invitation's wait", Ui.progress);
        // Its row in the chat list reads its name.
        assertEquals(Strings.get().newChatTitle + " " + Ui.chatCounter,
                Ui.chatScreen.peer.getTitle());
        // The group's own panel, kept for the messages that follow.
        ChatContentPanel group = ChatScreen.getContentPanel(Ui.chatScreen);

        // bob writes to group 7 as type 42; the group's panel takes it with bob as sender.
        bob.send(42, Peer.text(35, "hi all"), Peer.number(31, 7));
        assertTrue(HostRunner.waitFor(() -> "hi all".equals(lastText(group)), 5000));
        assertEquals("bob", bubbles(group).lastElement().sender);

        Ui.chatScreen.input.setText("hello group");
        choose(button(Strings.get().sendLabel));
        // alice's reply in the group goes out as type 142, not the private type 140.
        Frame text = bob.next(142, 5000);
        assertEquals("alice", text.text(34));
        assertEquals("hello group", text.text(35));
    }

    @Test
    public void e_anInvitationWithALoneMinusForItsNumberIsNotSent() throws Exception {
        openBobsChat();
        command(Strings.get().inviteLabel);
        // The number's box lets a lone minus sign through: it is no number, and the popup stays.
        Ui.nameField.setText("-");
        // The number field holds the minus set directly, without the phone box's digit check.
        Ui.secondField.setText("join us");
        choosePopupRow(2, 0);
        // The popup stays and no progress wait starts, since a lone minus parses as no number.
        assertNotNull(Ui.dialog);
        assertNull(Ui.progress);
        // Answers row 2 with its second choice so the popup is not left for the tests after.
        choosePopupRow(2, 1);
    }

    @Test
    public void e_anotherChatsLineTakesACopiedMessage() throws Exception {
        bobSays("copy me.");
        bobSays("not this");
        ChatContentPanel bobs = openBobsChat();
        assertTrue(HostRunner.waitFor(() -> "not this".equals(lastText(bobs)), 5000));
        // The message before the newest, copied from the pane's popup.
        StartTest.focus(bobs);
        // With the focus on the pane, one -3 press steps back from the newest bubble to the one
        // before; -5 opens its popup and a second -5 copies it.
        key(-3);
        key(-5);
        key(-5);
        // The group chat alice made is keyed by her own id.
        openChat(Ui.chatPanels.findChat("alice", (short) 0));
        // Paste fills the group chat's line with the text copied in bob's chat.
        command(Strings.get().pasteLabel);
        assertEquals("copy me.", Ui.chatScreen.input.getText());
        choose(button(Strings.get().sendLabel));
        // Sent in the group, the pasted text reaches bob as type 142.
        assertEquals("copy me.", bob.next(142, 5000).text(35));
    }

    @Test
    public void e_bobInvitesAliceAndHerNewGroupChatShowsTheGroupsText() throws Exception {
        // bob invites alice to group 9 with a text, as type 46.
        bob.send(46, Peer.text(30, "alice"), Peer.text(35, "come in"), Peer.number(31, 9));
        // The program answers the invitation with a type-144 frame before the group chat opens.
        assertNotNull(bob.next(144, 5000));
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen == Ui.chatScreen
                && Ui.chatScreen.peer.confId == 9, 5000));
        ChatContentPanel group = ChatScreen.getContentPanel(Ui.chatScreen);
        // The group's first bubble names who invited, and the invitation's text follows it.
        assertEquals(Strings.get().invitationText + " bob", bubbles(group).get(0).lines[0]);
        assertTrue(HostRunner.waitFor(() -> "come in".equals(lastText(group)), 5000));

        bob.send(42, Peer.text(35, "welcome"), Peer.number(31, 9));
        assertTrue(HostRunner.waitFor(() -> "welcome".equals(lastText(group)), 5000));

        // Closing the group chat leaves the group; its other members are told.
        command(Strings.get().closeChatLabel);
        // Closing the group chat sends bob type 145 saying alice left, and the chat list comes
        // back on show.
        assertEquals("alice left the chat", bob.next(145, 5000).text(35));
        assertTrue(Ui.currentScreen == Ui.chatPanels);
    }

    @Test
    public void e_bobsPrivateMessageAfterHisInvitationGoesToTheirOwnChat() throws Exception {
        // bob's private chat is taken before the new group opens, so the two panels can be told
        // apart below.
        ChatContentPanel bobs = Ui.chatPanels.findChat("bob", (short) 0);
        bob.send(46, Peer.text(30, "alice"), Peer.text(35, "Moi"), Peer.number(31, 12));
        assertNotNull(bob.next(144, 5000));
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen == Ui.chatScreen
                && Ui.chatScreen.peer.confId == 12, 5000));
        ChatContentPanel group = ChatScreen.getContentPanel(Ui.chatScreen);
        assertTrue(HostRunner.waitFor(() -> "Moi".equals(lastText(group)), 5000));
        // His own chat, not on show, takes it and is marked unread.
        bobSays("just you");
        // The group chat is on show, yet bob's private text goes to his own chat, whose state
        // turns -1, and the group's newest text stays as it was.
        assertTrue(HostRunner.waitFor(() -> "just you".equals(lastText(bobs)), 5000));
        assertEquals(-1, bobs.peer.state);
        assertEquals("Moi", lastText(group));
        // Opened from the chat list, the group chat's row keeps its name, though the phone keeps
        // an alias for bob.
        String kept = SettingsStore.values[26];
        // Slot 26 is overwritten only around openChat and put back right after, so the alias does
        // not reach later tests.
        SettingsStore.values[26] = "1\nbob:Bob";
        openChat(group);
        SettingsStore.values[26] = kept;
        assertEquals(Strings.get().newChatTitle + " " + Ui.chatCounter, group.peer.getTitle());
        // Listed, his status goes on his own chat's row, not on the newer group chat he made.
        bob.send(20, Peer.text(1, "alice"));
        // bob's type-20 frame makes the program show a popup, answered with its first choice;
        // bob's type-26 frame with number 2 then puts busy on his own chat's peer and nothing on
        // the group's, and number 0 resets it.
        assertTrue(HostRunner.waitFor(() -> Ui.dialog != null, 5000));
        choosePopupRow(0, 0);
        bob.send(26, Peer.text(1, "alice"), Peer.number(23, 2));
        assertTrue(HostRunner.waitFor(() -> "busy".equals(bobs.peer.statusMsg), 5000));
        assertNull(group.peer.statusMsg);
        bob.send(26, Peer.text(1, "alice"), Peer.number(23, 0));
        // Closing the group chat tells bob with a type-145 frame.
        command(Strings.get().closeChatLabel);
        assertNotNull(bob.next(145, 5000));
    }

    @Test
    public void e_mobileChatSendsToTheNumberAndShowsItsAnswer() throws Exception {
        // A mobile contact whose id and number match the address of the chat made below.
        Buddy phone = new Buddy();
        phone.id = 912345678L;
        phone.number = "912345678";
        Ui.mobileContacts.mobiles = new Buddy[] { phone };
        BuddyInfo peer = new BuddyInfo();
        peer.setAddress("912345678");
        peer.setProvider((short) 11);
        // The chat is made and put on show directly, not through the chat list.
        Ui.prepareNewChat();
        Ui.chatPanels.addChatItem(peer, true);
        Ui.openChatWindow();
        ChatContentPanel panel = ChatScreen.getContentPanel(Ui.chatScreen);
        Ui.chatScreen.input.setText("call me");
        choose(button(Strings.get().sendLabel));
        assertEquals("call me", lastText(panel));

        // The stand-in routes the number's answer to the user who texted it, once it has his text.
        for (int i = 0; i < 10 && !"calling now".equals(lastText(panel)); i++) {
            // The server routes the answer only once it holds alice's text, which may still be on
            // its way, so the answer is sent up to 10 times with a half-second wait each; the
            // waits' results are not checked and the assertion after the loop decides.
            server.textFromMobile(912345678L, "912345678", "calling now");
            HostRunner.waitFor(() -> "calling now".equals(lastText(panel)), 500);
        }
        assertEquals("calling now", lastText(panel));

        // A number not in the mobile contacts is its own id: its answer shows in its chat too.
        Ui.mobileContacts.mobiles = null;
        // mobiles is null here, not an empty array, and the answer must still land in the same
        // panel.
        server.textFromMobile(912345678L, "912345678", "still there");
        assertTrue(HostRunner.waitFor(() -> "still there".equals(lastText(panel)), 5000));
    }

    @Test
    public void f_aliceRemovesBobFromHerGroupChatsAndLeavesTheChat() throws Exception {
        openBobsChat();
        // Choice 0 of the removal popup, then 12 typed in its box.
        command(Strings.get().kickTitle);
        choosePopupRow(0, 0);
        okInTextBox("12");
        // bob is told by a type-106 notice that begins with his removal from group chat 7; his
        // next text to group 7 is answered by the same frame type saying he is not in it.
        assertTrue(bob.next(106, 5000).text(2).startsWith("alice removed you from group chat 7"));
        assertTrue(HostRunner.waitFor(
                () -> OlaMEMIDlet.gameDisplay.getCurrent() == Ui.getDisplayable(), 2000));
        bob.send(42, Peer.text(35, "still here?"), Peer.number(31, 7));
        assertEquals("you are not in group chat 7", bob.next(106, 5000).text(2));

        openBobsChat();
        // Leaving the chat sends bob a type-106 notice as well.
        command(Strings.get().leaveLabel);
        assertEquals("alice left the chat", bob.next(106, 5000).text(2));
    }

    @Test
    public void g_aliceClosesTheChatThenClearsAllChats() throws Exception {
        openBobsChat();
        command(Strings.get().closeChatLabel);
        // Closing removes bob's chat at once and shows the chat list.
        assertNull(Ui.chatPanels.findChat("bob", (short) 0));
        assertTrue(Ui.currentScreen == Ui.chatPanels);

        // A new message from bob makes his chat again, and the clear command on the chat list
        // removes it.
        bobSays("back again");
        assertTrue(HostRunner.waitFor(
                () -> Ui.chatPanels.findChat("bob", (short) 0) != null, 5000));
        Ui.screens.show("curtChats");
        choose(button(Strings.get().clearChatsLabel));
        assertNull(Ui.chatPanels.findChat("bob", (short) 0));
    }

    @Test
    public void g_endingTheChatAsksTheServerWhichClosesIt() throws Exception {
        bobSays("bye?");
        assertTrue(HostRunner.waitFor(
                () -> Ui.chatPanels.findChat("bob", (short) 0) != null, 5000));
        openBobsChat();
        command(Strings.get().endChatLabel);
        // The chat goes only once the server's answer closes it, hence a wait and not a direct
        // check.
        assertTrue(HostRunner.waitFor(
                () -> Ui.chatPanels.findChat("bob", (short) 0) == null, 5000));
        assertTrue(Ui.currentScreen == Ui.chatPanels);
    }

    @Test
    public void g_theChatWindowsHelpMenuOpensTheFaq() throws Exception {
        bobSays("one more");
        assertTrue(HostRunner.waitFor(
                () -> Ui.chatPanels.findChat("bob", (short) 0) != null, 5000));
        openBobsChat();
        command(Strings.get().helpLabel);
        // Key -5 chooses the help menu's first row; the FAQ text arrives in Ui.notice.
        key(-5);
        assertTrue(HostRunner.waitFor(() -> Ui.notice != null
                && Ui.notice.startsWith("Frequently asked questions"), 5000));
    }

    @Test
    public void g_copiedTextIsPastedInTheMediaTextBox() throws Exception {
        // A CopyMessageTask with a null owner puts the bubble's text in Ui.text.
        new CopyMessageTask(null, new Bubble("see you.", 1, "bob")).run();
        assertEquals("see you.", Ui.text);

        AnsiCode message = new AnsiCode();
        message.userId = "5";
        // A media form with empty data, made only to own the text box's listener.
        MediaPlayerForm form = new MediaPlayerForm("clip", message, new byte[0], (short) 0,
                (short) 9);
        javax.microedition.lcdui.TextBox box =
                new javax.microedition.lcdui.TextBox("type", "copy me", 140, 0);
        TextBoxListener listener = new TextBoxListener(form, box);
        // Copy and paste are told apart by the command's label: copy puts the box's text in
        // Ui.clipboard, and paste writes it back into the emptied box.
        listener.commandAction(new Command(Strings.get().copyLabel, 8, 1), box);
        assertEquals("copy me", Ui.clipboard);
        box.setString("");
        listener.commandAction(new Command(Strings.get().pasteLabel, 8, 2), box);
        assertEquals("copy me", box.getString());
    }

    @Test
    public void h_anEntryOfAnUnknownUserOpensNoChat() throws Exception {
        Ui.showMain();
        AnsiCode entry = new AnsiCode();
        entry.name = "nobody";
        // An entry whose name the server does not know is reported in Ui.notice, with no chat
        // opened.
        new OpenEntryAction(null, entry).run();
        assertTrue(HostRunner.waitFor(() -> "no user named nobody".equals(Ui.notice), 5000));
    }

    @Test
    public void h_aTypedCodeNamesAUserTheServerKnows() throws Exception {
        server.addAccount("charlie7", "charliepass");
        Ui.showMain();
        // The code box holds charlie, which is not an account on the server; mode 0 refuses it
        // with invalidInput and starts nothing.
        Ui.inputBox = new InputScreen("code", "charlie", 40, 0);
        new ConfirmNameAction((short) 0).run();
        assertEquals(Strings.get().invalidInput, Ui.notice);
        assertTrue(!ChatState.started);

        Ui.inputBox.setString("charlie7");
        // A fresh Record in primaryList before the second try.
        Ui.primaryList = new Record();
        new ConfirmNameAction((short) 0).run();
        assertEquals("charlie7", Ui.enteredName);
        assertTrue(ChatState.started);
        // charlie7 is known but not signed in, so the server's answer reports him offline and the
        // chat state's wait ends.
        assertTrue(HostRunner.waitFor(() -> "charlie7 is offline".equals(Ui.notice), 5000));
        assertTrue(!ChatState.inProgress);

        // Mode 9 signs for an account: a wrong password is refused.
        Images.accountId = "bob";
        // Mode 9 signs in with Images.accountId and accountSecret; bob's password is bobpass1, so
        // nope is refused.
        Images.accountSecret = "nope";
        new ConfirmNameAction((short) 9).run();
        assertTrue(HostRunner.waitFor(() -> "wrong account or password".equals(Ui.notice), 5000));
    }

    @Test
    public void i_theChatWindowsDisconnectSignsOutToTheMainScreen() throws Exception {
        bobSays("still there?");
        assertTrue(HostRunner.waitFor(
                () -> Ui.chatPanels.findChat("bob", (short) 0) != null, 5000));
        openBobsChat();
        command(Strings.get().disconnectLabel);
        // Disconnect drops the connection, empties the current user and shows the main screen with
        // no progress wait.
        assertFalse(Network.getInstance().isConnected());
        assertEquals("", Network.getInstance().currentUser);
        assertTrue(Ui.currentScreen instanceof MainScreen);
        assertNull("no wait is left on show", Ui.progress);
    }

    @Test
    public void j_messagesLeftWhileAliceWasOfflineOpenFromTheServersMenu() throws Exception {
        // Until the server has seen alice's connection close, a message goes to it and is lost.
        Frame kept = null;
        // Until the server sees alice's connection close, a message is delivered to it and lost;
        // bob retries up to 10 times, 2 s each, until a type-106 notice says it is kept.
        for (int i = 0; i < 10 && kept == null; i++) {
            bobSays("are you back?");
            kept = bob.next(106, 2000);
        }
        assertEquals("alice is offline; the message is kept for him", kept.text(2));
        // A second kept message, so two wait for alice when she signs in.
        bobSays("call me");
        assertNotNull(bob.next(106, 5000));
        signIn("alice", "alicepass");
        assertTrue(HostRunner.waitFor(() -> Ui.dialog != null, 5000));
        // The program's server URL must end with this server's port, so the kept messages come
        // from it.
        assertTrue(GameConfig.serverUrl.endsWith(":" + server.port()));
        // The popup's first choice after sign-in sets pendingCode to 2 and opens bob's chat, whose
        // newest bubble is call me with the older kept message just before it.
        choosePopupRow(0, 0);
        assertEquals("2", MainMenuScreen.pendingCode);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen == Ui.chatScreen
                && "bob".equals(Ui.chatScreen.peer.getId())
                && "call me".equals(lastText(ChatScreen.getContentPanel(Ui.chatScreen))), 5000));
        Vector<Bubble> shown = bubbles(ChatScreen.getContentPanel(Ui.chatScreen));
        assertEquals("are you back?", shown.get(shown.size() - 2).lines[0]);
    }
}
