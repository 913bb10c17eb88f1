/*
 * Drives the program as alice through buddy list, chat, presence and gateway jobs, while bob,
 * carol and dave are separate socket clients whose frames the tests send and read. Tests run in
 * name order and build on each other: a adds bob, c renames him Bobby, g expects that alias, and
 * later tests remove or move buddies added earlier. command walks a popup menu by labels, focusRow
 * finds a list row by its label pattern, and tapPopupRow taps coordinates read reflectively from
 * the shown dialog, so all three depend on how the screens lay out and paint.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AccountTest.accountScreen;
import static unnamed.AccountTest.button;
import static unnamed.AccountTest.choose;
import static unnamed.AccountTest.choosePopupRow;
import static unnamed.AccountTest.key;
import static unnamed.AccountTest.message;
import static unnamed.AccountTest.signIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import host.HostRunner;
import stub.server.ChatServer;
import unnamed.Peer.Frame;

/**
 * J14 to J27 and the receiver side of the buddy list, against the chat server's stand-in. The
 * program is alice; bob, carol and dave are second clients driven from the test over the
 * stand-in's socket (Peer).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BuddyListTest {
    private static ChatServer server;
    /**
     * bob stays signed in across tests; later tests read his frames with next, given a frame code
     * and a timeout.
     */
    private static Peer bob;

    @BeforeClass
    public static void startServerAndProgram() throws Exception {
        server = StartTest.startWithServer("alice", "alicepass", "bob", "bobpass", "carol",
                "carolpass", "dave", "davepass", "eve", "evepass");
        // bob signs in before alice, so he is already online when the first test adds him.
        bob = signedIn("bob");
        signIn("alice", "alicepass");
        // Closes the notice that alice's sign-in shows.
        message();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Peer signedIn(String name) throws Exception {
        // Each user's password is the name plus pass, as in the pairs given to startWithServer.
        return Peer.signedIn(server.port(), name, name + "pass");
    }

    /** Opens the screen's menu (left soft key) or a submenu, and chooses its row by label. */
    static void command(String label) {
        // The left soft key opens the screen's menu only when no popup is up; when the previous
        // call opened a submenu, the label is looked up there, as in command(presenceLabel)
        // followed by command(awayLabel).
        if (Ui.currentScreen.popupMenu == null || !popupShown()) {
            key(Ui.LEFT_SOFT_KEY);
        }
        Button[] rows = Ui.currentScreen.popupMenu;
        int row = -1;
        // Scanning from the end without a break leaves row at the lowest index with that label, so
        // a repeated label resolves to its first row.
        for (int i = rows.length - 1; i >= 0; i--) {
            if (label.equals(rows[i].label)) {
                row = i;
            }
        }
        assertTrue("no command " + label, row >= 0);
        // Assumes the popup opens focused on row 0: a label at index 2 takes two down presses,
        // then -5 chooses it.
        for (int i = 0; i < row; i++) {
            key(-2);
        }
        key(-5);
    }

    static boolean popupShown() {
        try {
            // popupShown is read from BaseMenu by reflection to tell an open popup from a closed
            // one; any reflection failure becomes an AssertionError.
            java.lang.reflect.Field shown = BaseMenu.class.getDeclaredField("popupShown");
            shown.setAccessible(true);
            return shown.getBoolean(Ui.currentScreen);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The buddy list, from the main screen's row. */
    private static BuddyListScreen list() throws Exception {
        Ui.showMain();
        choose(BaseCanvas2.buddiesItem);
        // The list can appear only after the program hears back, so this waits up to five seconds.
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof BuddyListScreen, 5000));
        return (BuddyListScreen) Ui.currentScreen;
    }

    private static BuddyInfo buddy(String id) {
        // Gives null when the contacts hold no node with that id, which several tests use to check
        // a removal.
        return (BuddyInfo) Ui.contacts.findNode(id);
    }

    /** Focuses the list's row of this buddy (his title) or of his request. */
    private static void focusRow(String id) {
        // List rows read "+ title" or "- title" after the buddy's alias, online and offline as the
        // tests show ("+ bob" online, "- Bobby" signed out), and a waiting request reads "id ?";
        // with no buddy node, the id is used as the title.
        String title = buddy(id) == null ? id : buddy(id).getTitle();
        BaseComponent[] items = Ui.currentScreen.items;
        for (int i = 0; i < items.length; i++) {
            String label = items[i] instanceof Button ? ((Button) items[i]).label : "";
            if (label.equals("+ " + title) || label.equals("- " + title)
                    || label.equals(id + " ?")) {
                StartTest.focus(items[i]);
                return;
            }
        }
        throw new AssertionError("no row of " + id);
    }

    /** Taps a popup's choice under its rows of entries and of the group choice, where paint put it. */
    private static void tapPopupRow(int rowsAbove, int choice) throws Exception {
        // rowHeight stays 0 until paint lays the dialog out, so the tap waits for it. y is boxTop
        // + 12, plus a line height per text line, plus (rowHeight + 4) per row above the target,
        // plus 2: with boxTop 40, line height 14, two lines, rowHeight 20 and two rows above, y =
        // 40 + 12 + 28 + 48 + 2 = 130, at x 20.
        assertTrue(HostRunner.waitFor(() -> (Integer) field("rowHeight") > 0, 5000));
        int top = (Integer) field("boxTop") + 12
                + Fonts.mainFont.lineHeight() * ((String[]) field("lines")).length;
        int row = (Integer) field("rowHeight") + 4;
        ((ScreenCanvas) Ui.getCanvas()).pointerPressed(20, top + (rowsAbove + choice) * row + 2);
    }

    private static Object field(String name) throws Exception {
        // Reads a private Menu field from the dialog shown now, which must therefore be a Menu.
        java.lang.reflect.Field field = Menu.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(Ui.dialog);
    }

    /** Opens the chat with a buddy from his row. */
    private static ChatScreen chatWith(String id) throws Exception {
        list();
        focusRow(id);
        // -5 on a buddy's row opens his chat, and the chat's peer id must match the row chosen.
        key(-5);
        assertTrue(Ui.currentScreen instanceof ChatScreen);
        assertEquals(id, Ui.chatScreen.peer.getId());
        return Ui.chatScreen;
    }

    @Test
    public void a_addFriendChecksTheNickThenTheBuddyIsAsked() throws Exception {
        list();
        command(Strings.get().addFriendTitle);
        // With the nick empty, the first choice under the one entry gives nameRequired.
        choosePopupRow(1, 0);
        assertEquals(Strings.get().nameRequired, message());
        Ui.nameField.setText("Bob");
        // One entry row and the group-choice row sit above the choices, hence 1 + 1; Bob is typed
        // but the buddy is looked up as bob.
        tapPopupRow(1 + 1, 0);
        assertEquals(Strings.get().addedOk, message());
        assertTrue(HostRunner.waitFor(() -> buddy("bob") != null, 5000));
        // Frame code 110 reaches bob with the asking user's name as text 1.
        Frame request = bob.next(110, 5000);
        assertEquals("alice", request.text(1));
        // Bob is online: his row shows so, and it comes first.
        assertEquals(2, buddy("bob").getStatus());
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof BuddyListScreen, 5000));
        button("+ bob");
        // A nick the list holds is refused.
        command(Strings.get().addFriendTitle);
        // Lower case bob matches the buddy already held, so alreadyAdded comes back.
        Ui.nameField.setText("bob");
        choosePopupRow(1, 0);
        assertEquals(Strings.get().alreadyAdded, message());
        // The right soft key closes the add popup without adding anything.
        key(Ui.RIGHT_SOFT_KEY);
        assertNull(Ui.dialog);
    }

    @Test
    public void b_aRequestIsAcceptedFromItsPopup() throws Exception {
        Peer carol = signedIn("carol");
        // Frame 20 with alice as text 1 is carol asking; the program shows a popup and keeps carol
        // in incoming until she is accepted.
        carol.send(20, Peer.text(1, "alice"));
        assertTrue(HostRunner.waitFor(() -> Ui.dialog != null, 5000));
        assertTrue(Ui.contacts.incoming.contains("carol"));
        choosePopupRow(0, 0);
        assertTrue(HostRunner.waitFor(() -> buddy("carol") != null, 5000));
        // Accepting answers carol with frame 106, whose text 2 is the acceptance line.
        assertEquals("alice accepted your request", carol.next(106, 5000).text(2));
        assertTrue(!Ui.contacts.incoming.contains("carol"));
    }

    @Test
    public void c_theListsRequestsAreAnsweredWithTheRequestsCommand() throws Exception {
        Peer dave = signedIn("dave");
        dave.send(20, Peer.text(1, "alice"));
        assertTrue(HostRunner.waitFor(() -> Ui.dialog != null, 5000));
        // The third choice closes the popup but leaves dave's request waiting for the requests
        // command later in this test.
        choosePopupRow(0, 2);
        assertNull(Ui.dialog);
        // While a request waits, rename gives the focused buddy another alias.
        list();
        focusRow("bob");
        command(Strings.get().renameLabel);
        Ui.nameField.setText("Bobby");
        choosePopupRow(1, 0);
        assertNull(Ui.dialog);
        // The alias Bobby is what later rows and the saved alias show.
        assertTrue(HostRunner.waitFor(() -> "Bobby".equals(buddy("bob").getTitle()), 5000));
        list();
        focusRow("dave");
        command(Strings.get().requestsLabel);
        assertNotNull(Ui.dialog);
        choosePopupRow(0, 0);
        assertTrue(HostRunner.waitFor(() -> buddy("dave") != null, 5000));
        assertTrue(!Ui.contacts.incoming.contains("dave"));
        assertEquals("alice accepted your request", dave.next(106, 5000).text(2));
    }

    @Test
    public void d_presenceTowardABuddyIsPushedToHim() throws Exception {
        bob.send(20, Peer.text(1, "alice"));
        // bob's own request is answered with a 107 frame before the chat opens.
        assertNotNull(bob.next(107, 5000));
        chatWith("bob");
        command(Strings.get().presenceLabel);
        command(Strings.get().awayLabel);
        // Each presence change reaches bob as frame 111 with alice as text 1 and the status as
        // text 2, empty for available.
        Frame status = bob.next(111, 5000);
        assertEquals("alice", status.text(1));
        assertEquals("away", status.text(2));
        assertTrue("the answer ends the wait", HostRunner.waitFor(() -> Ui.progress == null, 5000));
        command(Strings.get().listsLabel);
        command(Strings.get().availableLabel);
        assertEquals("", bob.next(111, 5000).text(2));
        // Available again, away can be chosen anew.
        command(Strings.get().presenceLabel);
        command(Strings.get().awayLabel);
        assertEquals("away", bob.next(111, 5000).text(2));
        // The chat opened again keeps that status, so available can be chosen.
        chatWith("bob");
        command(Strings.get().listsLabel);
        command(Strings.get().availableLabel);
        assertEquals("", bob.next(111, 5000).text(2));
        // Busy outlasts the chat: a new chat with bob, after it was closed, offers available.
        command(Strings.get().presenceLabel);
        command(Strings.get().busyLabel);
        assertEquals("busy", bob.next(111, 5000).text(2));
        command(Strings.get().closeChatLabel);
        chatWith("bob");
        command(Strings.get().listsLabel);
        command(Strings.get().availableLabel);
        assertEquals("", bob.next(111, 5000).text(2));
    }

    @Test
    public void e_permissionsTowardABuddyHideTheUserFromHim() throws Exception {
        chatWith("bob");
        command(Strings.get().friendLabel);
        command(Strings.get().flagsTitle);
        assertNotNull(Ui.dialog);
        assertTrue(Clock.showSeconds.value);
        // The first checkbox (sees me online) is switched off, then applied.
        choosePopupRow(0, 0);
        key(-2);
        key(-2);
        key(-2);
        key(-5);
        // The permissions frame 111 carries 0 as number 12, and the buddy's permission then
        // becomes 2.
        assertEquals(0, bob.next(111, 5000).number(12));
        assertNull(Ui.dialog);
        assertTrue(HostRunner.waitFor(() -> buddy("bob").getPermission() == 2, 5000));
    }

    @Test
    public void f_aBuddysProfileIsToldAndHisAliasKeptOnThePhone() throws Exception {
        chatWith("bob");
        command(Strings.get().friendLabel);
        command(Strings.get().profileLabel);
        assertTrue(message().startsWith("bob: online"));
        command(Strings.get().friendLabel);
        command(Strings.get().saveAliasLabel);
        // Saved aliases sit in slot 26 as id:alias lines, so bob's line follows a newline.
        assertTrue(SettingsStore.values[26].indexOf("\nbob:Bobby") >= 0);
    }

    @Test
    public void g_aBuddySigningOutShowsOfflineInTheList() throws Exception {
        list();
        // Frame 2 from bob signs him out; his row then reads "- Bobby", by the alias from the
        // rename.
        bob.send(2);
        assertTrue(HostRunner.waitFor(() -> buddy("bob").getStatus() == 0, 5000));
        button("- Bobby");
        bob.logIn("bob", "bobpass");
        assertTrue(HostRunner.waitFor(() -> buddy("bob").getStatus() == 2, 5000));
    }

    @Test
    public void h_aNewGroupNeedsAFreeName() throws Exception {
        list();
        command(Strings.get().newGroupLabel);
        // bob is already a nick in the list, so a group of that name is refused.
        Ui.nameField.setText("bob");
        choosePopupRow(1, 0);
        assertEquals(Strings.get().nameExistsMsg, message());
        Ui.nameField.setText("work");
        choosePopupRow(1, 0);
        assertTrue(HostRunner.waitFor(() -> Ui.contacts.hasGroup("work"), 5000));
    }

    @Test
    public void i_inviteAddsANickToTheChosenGroup() throws Exception {
        list();
        command(Strings.get().inviteTitle);
        Ui.nameField.setText("Eve");
        // The group choice: Friends, then work.
        key(-4);
        assertEquals("work", Ui.extraField.getSelected());
        choosePopupRow(1, 0);
        assertTrue(HostRunner.waitFor(() -> buddy("eve") != null, 5000));
        assertEquals("work", buddy("eve").groupName);
    }

    @Test
    public void j_renameWithoutRequestsDropsTheRowOnThePhone() throws Exception {
        list();
        focusRow("eve");
        command(Strings.get().renameLabel);
        // No wait is needed: rename drops eve from the phone's list at once, while the server
        // still holds her, as the refresh test shows.
        assertNull(buddy("eve"));
    }

    @Test
    public void k_removeAFriendAfterConfirming() throws Exception {
        chatWith("dave");
        // The chat asks for his status when it opens; the answer comes first.
        assertTrue(HostRunner.waitFor(() -> Ui.chatScreen.buddy.statusMsg != null, 5000));
        command(Strings.get().friendLabel);
        command(Strings.get().removeTitle);
        choosePopupRow(0, 0);
        assertTrue(HostRunner.waitFor(() -> buddy("dave") == null, 5000));
        // The open chat keeps its buddy object after the removal, now with status -11.
        assertEquals(-11, Ui.chatScreen.buddy.getStatus());
    }

    @Test
    public void l_blockTheFocusedBuddy() throws Exception {
        list();
        focusRow("carol");
        command(Strings.get().blockLabel);
        assertTrue(HostRunner.waitFor(() -> buddy("carol") == null, 5000));
    }

    @Test
    public void m_startAChatWithATypedId() throws Exception {
        list();
        command(Strings.get().startChatLabel);
        choosePopupRow(1, 0);
        assertEquals(Strings.get().emptyNameMsg, message());
        Ui.nameField.setText("Zed Z");
        choosePopupRow(1, 0);
        assertTrue(Ui.currentScreen instanceof ChatScreen);
        // Zed Z becomes the id zedz, lower case and without the space.
        assertEquals("zedz", Ui.chatScreen.peer.getId());
    }

    @Test
    public void n_myPageShowsTheUsersOwnProfile() throws Exception {
        list();
        command(Strings.get().myPageLabel);
        java.lang.reflect.Field lines = PageScreen.class.getDeclaredField("lines");
        lines.setAccessible(true);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen == Ui.meCanvas
                && ((String[]) lines.get(Ui.meCanvas)).length > 0, 5000));
        assertTrue(((String[]) lines.get(Ui.meCanvas))[0].startsWith("alice: online"));
    }

    @Test
    public void n_showingAsAvailableTellsTheBuddiesAndShowsTheUsersPage() throws Exception {
        list();
        // Clearing bob's frames makes sure the 107 read next comes from this step.
        bob.frames.clear();
        command(Strings.get().availableLabel);
        // Bob lists alice: he gets his list anew, and alice sees her page.
        assertNotNull(bob.next(107, 5000));
        assertEquals(1, Ui.menu.status);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen == Ui.meCanvas, 5000));
    }

    @Test
    public void o_theHomePageNamesTheBuddiesOnline() throws Exception {
        list();
        command(Strings.get().onlineNowLabel);
        assertEquals("alice\nOnline: bob", message());
    }

    @Test
    public void p_reloadingFromTheChatWindowAsksForTheListAgain() throws Exception {
        chatWith("bob");
        // The refresh makes a new list screen, so the wait compares against this one.
        BuddyListScreen before = Ui.buddyField;
        command(Strings.get().listsLabel);
        command(Strings.get().refreshLabel);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof BuddyListScreen
                && Ui.currentScreen != before, 5000));
        assertNotNull(buddy("bob"));
        // The reloaded list's new node for bob opens his chat: the chat list keeps one row.
        chatWith("bob");
        // Counts bob's rows in the chat list: the reloaded node must reuse his row, not add a
        // second one.
        MenuNode[] rows = Ui.chatPanels.list.getModel().getGroup().getItems();
        int bobs = 0;
        for (int i = 0; i < rows.length; i++) {
            bobs += "bob".equals(((BuddyInfo) rows[i]).id2) ? 1 : 0;
        }
        assertEquals(1, bobs);
    }

    @Test
    public void q_withoutRequestsTheUsersOwnRequestIsTakenBack() throws Exception {
        // Refresh brings back eve, whom rename dropped only on the phone.
        list();
        command(Strings.get().refreshLabel);
        assertTrue(HostRunner.waitFor(() -> buddy("eve") != null, 5000));
        focusRow("eve");
        command(Strings.get().requestsLabel);
        assertNotNull(Ui.dialog);
        choosePopupRow(0, 0);
        assertTrue(HostRunner.waitFor(() -> buddy("eve") == null, 5000));
    }

    @Test
    public void r_theVipIconsPictureOfTheSignInIsKept() throws Exception {
        // The test waits for retryCount to reach 1 before reading the icon height.
        assertTrue(HostRunner.waitFor(() -> GameConfig.retryCount == 1, 5000));
        // Icons are squares: their height is the picture's, not a line of text's.
        assertEquals(12, NumberImages.getInstance().getHeight(0));
    }

    @Test
    public void s_theChatListsMenuAddsATypedNick() throws Exception {
        list();
        command(Strings.get().chatListTitle);
        assertTrue(Ui.currentScreen instanceof ChatListScreen);
        choose(button(Strings.get().menuLabel));
        // The chat list menu's row labelled with logoutCommand's label asks for a nick; Carol is
        // added as carol.
        command(GameConfig.logoutCommand.label);
        Ui.inputField.setText("Carol");
        choosePopupRow(1, 0);
        assertNull(Ui.dialog);
        assertTrue(HostRunner.waitFor(() -> buddy("carol") != null, 5000));
    }

    @Test
    public void t_findInListFocusesTheBuddyThenRemoveWithoutAsking() throws Exception {
        chatWith("bob");
        command(Strings.get().friendLabel);
        command(Strings.get().findInListLabel);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof BuddyListScreen
                && Ui.contacts.selected != null && "bob".equals(Ui.contacts.selected.id2), 5000));
        chatWith("bob");
        command(Strings.get().listsLabel);
        command(Strings.get().removeNowLabel);
        // Removing this way shows only the removed message, with no confirmation popup before it.
        assertEquals(Strings.get().removedMessage, message());
        assertTrue(HostRunner.waitFor(() -> buddy("bob") == null, 5000));
    }

    @Test
    public void u_aFollowTheHomePageAndTheLocationActOnTheUserHerself() throws Exception {
        list();
        command(Strings.get().followLabel);
        java.lang.reflect.Field lines = PageScreen.class.getDeclaredField("lines");
        lines.setAccessible(true);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen == Ui.meCanvas, 5000));
        assertTrue(((String[]) lines.get(Ui.meCanvas))[0].startsWith("alice: online"));
        list();
        command(Strings.get().browserLabel);
        assertTrue(message().startsWith("alice\nOnline:"));
        command(Strings.get().locationLabel);
        // The location command sets Icons.selfId to the user's own id.
        assertEquals("alice", Icons.selfId);
    }

    @Test
    public void u_bReloadAsksForTheWholeListAgain() throws Exception {
        list();
        command(Strings.get().reloadLabel);
        assertTrue(HostRunner.waitFor(() -> Ui.contacts.groups != null
                && Ui.contacts.groups.length == 2 && Ui.progress == null, 5000));
    }

    @Test
    public void u_cMoveTakesTheFocusedBuddyToTheChosenGroup() throws Exception {
        list();
        focusRow("carol");
        command(Strings.get().moveLabel);
        // No entry rows sit above, so choice 1 is the second group, work.
        choosePopupRow(0, 1);
        assertTrue(HostRunner.waitFor(() -> buddy("carol") != null
                && "work".equals(buddy("carol").groupName), 5000));
        // The list then shows the chosen group alone.
        assertTrue(((Button) Ui.buddyField.items[0]).label.startsWith("work"));
    }

    @Test
    public void u_theGatewaysSignInFillsTheYahooList() throws Exception {
        AccountScreen screen = accountScreen(BaseCanvas2.yahooItem);
        screen.userField.setText("alice");
        screen.passField.setText("alicepass");
        choose(button(Strings.get().loginLabel));
        // The first sign-in to the gateway asks first.
        choosePopupRow(0, 0);
        // yahooList exists only once the gateway sign-in completes.
        assertTrue(HostRunner.waitFor(() -> Ui.yahooList != null, 5000));
        message();
        choose(BaseCanvas2.yahooListItem);
        assertTrue(Ui.currentScreen == Ui.yahooList);
        BuddyInfo carol = (BuddyInfo) Ui.secondaryContacts.findNode("carol");
        // carol in the gateway list has provider 1, and her row shows her online.
        assertEquals(1, carol.getProvider());
        button("+ carol");
    }
}
