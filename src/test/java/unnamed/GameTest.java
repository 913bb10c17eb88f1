/*
 * Plays a board game between alice on the program and bob on his own Peer connection to a
 * ChatServer, with all tests sharing one server, one game screen and its state, run in name order
 * so each goes on from the last: the r1 game started in a_ is played in b_ and c_, saved, loaded
 * and left in d_, and e_ plays in r2. bob's moves go out as MOVE frames that the server relays or
 * refuses, and alice's moves, made by keys and taps, are read back as the GAME_MOVE frames bob
 * receives. The last tests sign alice in from a second connection, which ends the program's
 * session and brings up its offline screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
 * J59 to J61: alice plays on the program's board against bob, whose frames the test writes and
 * reads on his own connection to the server's stand-in.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest {
    /**
     * One server for the whole class, started before the first test and stopped after the last.
     */
    private static ChatServer server;
    /**
     * bob's connection, signed in after alice; every frame from or to bob in the tests goes
     * through it.
     */
    private static Peer bob;

    @BeforeClass
    public static void startServerAndProgram() throws Exception {
        server = StartTest.startWithServer("alice", "alicepass", "bob", "bobpass1");
        signIn("alice", "alicepass");
        // Takes the message on show after sign-in, so later message() calls read the game's own.
        message();
        bob = Peer.signedIn(server.port(), "bob", "bobpass1");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The labels of the rows on show, in order. */
    private static String rows() {
        // Casts every item to Button, so it holds only on screens of buttons; labels are joined
        // with commas and no spaces.
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < Ui.currentScreen.items.length; i++) {
            labels.append(i == 0 ? "" : ",").append(((Button) Ui.currentScreen.items[i]).label);
        }
        return labels.toString();
    }

    /** The rows on show stand one below the other, 5 pixels apart, one of them focused. */
    private static void assertStacked() {
        BaseComponent[] items = Ui.currentScreen.items;
        int focused = 0;
        for (int i = 0; i < items.length; i++) {
            // Each item's top must be the previous top plus its height plus 5; a row at top 40 and
            // 30 high puts the next at 75.
            assertTrue(i == 0 || items[i].top == items[i - 1].top + items[i - 1].height + 5);
            focused += items[i].isFocused() ? 1 : 0;
        }
        // Exactly one item may have the focus.
        assertEquals(1, focused);
    }

    private static GameScreen game() {
        return Ui.game;
    }

    /** bob places a stone on a cell of the game. */
    private static void move(int game, int x, int y) throws Exception {
        // A PLACE move at x, y in the given game, written in bob's name; the server decides
        // whether it is taken or refused.
        bob.send(Network.MOVE, Peer.number(Network.TAG_GAME, game), Peer.number(Network.TAG_KIND,
                Network.PLACE), Peer.number(Network.TAG_X, x), Peer.number(Network.TAG_Y, y));
    }

    /** A tap on a cell, where the board view shows it: centred in the view. */
    private static void tap(int i, int j) {
        // cellCenter gives the cell's centre within the piece; adding half the width and height
        // the view has beyond the piece, as when the piece is centred in the view, gives the point
        // pressed. A 240-wide view with a 200-wide piece shifts x by 20.
        int[] center = game().cellCenter(i, j);
        BoardView view = game().view;
        ((ScreenCanvas) Ui.getCanvas()).pointerPressed(
                center[0] + (view.width - view.piece.width) / 2,
                center[1] + (view.height - view.piece.height) / 2);
    }

    /** The join popup: the room typed in its entry, then its first choice. */
    private static void joinRoom(String room) {
        // Requires the join dialog on show; the left soft key takes its first choice with whatever
        // text was set, blanks included.
        assertNotNull(Ui.dialog);
        Ui.nameField.setText(room);
        key(Ui.LEFT_SOFT_KEY);
    }

    @Test
    public void a_joinARoomByNameStartsItsGameWhenTheSecondPlayerComes() throws Exception {
        Ui.showMain();
        choose(BaseCanvas2.gameItem);
        assertTrue(Ui.currentScreen instanceof GameScreen);
        // A room of blanks only is refused with emptyNameMsg and the dialog stays, so r1 can be
        // typed next.
        joinRoom("  ");
        assertEquals(Strings.get().emptyNameMsg, message());
        joinRoom("r1");
        assertNull(Ui.dialog);
        assertEquals("waiting for a second player in r1", message());
        // bob lists the games and sees r1 with alice waiting.
        bob.send(Network.LIST_GAMES);
        assertEquals("r1: alice (waiting)",
                bob.next(Network.GAME_LIST).text(Network.TAG_TEXT));

        // bob joining makes two players; his GAME_STARTED gives him side 2 with alice as opponent,
        // and alice gets side 1 and the first move.
        bob.send(Network.JOIN_GAME, Peer.text(Network.TAG_NAME, "r1"));
        Frame started = bob.next(Network.GAME_STARTED);
        assertEquals(2, started.number(Network.TAG_SIDE));
        assertEquals("alice", started.text(Network.TAG_OPPONENT));
        // gameId turns non-zero once the program has the start.
        assertTrue(HostRunner.waitFor(() -> game().gameId() != 0, 5000));
        assertEquals("r1: playing against bob", message());
        assertEquals(started.number(Network.TAG_GAME), game().gameId());
        assertTrue("the board is on show", Ui.currentScreen.items[0] == game().view);
        assertEquals(1, game().side);
        assertEquals("bob", game().opponent);
        assertTrue("the first to join moves first", game().isTurn());
    }

    @Test
    public void b_aMoveGoesToTheOpponentAndHisComesBack() throws Exception {
        int id = game().gameId();
        // Keys -4, -4, -2 move the cursor and key 5 places a stone; bob receives the cell 9, 8
        // with stone 1 and the turn passed to side 2.
        key(-4);
        key(-4);
        key(-2);
        key('5');
        Frame moved = bob.next(Network.GAME_MOVE);
        assertEquals(9, moved.number(Network.TAG_X));
        assertEquals(8, moved.number(Network.TAG_Y));
        assertEquals(1, moved.number(Network.TAG_STONE));
        assertEquals(2, moved.number(Network.TAG_TURN));
        assertTrue(HostRunner.waitFor(() -> game().board[9][8][0] == 1 && !game().isTurn(), 5000));

        // bob answers on the cell taken, then on a free one; alice's board shows it.
        move(id, 9, 8);
        // bob tries the cell alice took, which the server refuses, then 3, 3, which comes back to
        // bob too and shows on alice's board as stone 2.
        assertEquals("the cell is taken",
                bob.next(Network.MOVE_REFUSED).text(Network.TAG_TEXT));
        move(id, 3, 3);
        bob.next(Network.GAME_MOVE);
        assertTrue(HostRunner.waitFor(() -> game().board[3][3][0] == 2 && game().isTurn(), 5000));

        // A tap on another cell moves the cursor there; a second tap plays it.
        tap(4, 5);
        // A tap on a cell other than the cursor's only moves the cursor, and nothing is sent
        // within 300 ms; a second tap on it plays it.
        assertEquals(4, game().cursor[0]);
        assertEquals(5, game().cursor[1]);
        assertNull(bob.next(Network.GAME_MOVE, 300));
        tap(4, 5);
        moved = bob.next(Network.GAME_MOVE);
        assertEquals(4, moved.number(Network.TAG_X));
        assertTrue(HostRunner.waitFor(() -> game().board[4][5][0] == 1, 5000));
    }

    @Test
    public void c_aMoveOutOfTurnOrOnATakenCellIsRefused() throws Exception {
        int id = game().gameId();
        // Out of turn, the program sends nothing.
        assertFalse(game().isTurn());
        // With alice not to move, key 5 sends nothing.
        key(-3);
        key('5');
        assertNull(bob.next(Network.GAME_MOVE, 300));
        // bob played last, and may not play again.
        move(id, 0, 0);
        bob.next(Network.GAME_MOVE);
        move(id, 1, 0);
        assertEquals("not your turn", bob.next(Network.MOVE_REFUSED).text(Network.TAG_TEXT));
        assertTrue(HostRunner.waitFor(() -> game().isTurn(), 5000));
        // On a cell that holds a stone, the program sends nothing either.
        tap(3, 3);
        // The tap moved the cursor to 3, 3, which holds bob's stone; choosing it sends nothing and
        // the turn stays alice's.
        key(-5);
        assertNull(bob.next(Network.GAME_MOVE, 300));
        assertTrue(game().isTurn());
    }

    @Test
    public void d_theGameMenusShowSaveUndoAndLeaveTheGame() throws Exception {
        Strings labels = Strings.get();
        // The right soft key opens the game menu, whose rows are checked in order.
        key(Ui.RIGHT_SOFT_KEY);
        assertEquals(String.join(",", labels.refreshLabel, labels.boardLabel, labels.profileLabel,
                labels.statsLabel, labels.resumeLabel, labels.backLabel, labels.exitLabel), rows());
        choose(button(labels.statsLabel));
        // Four moves so far: 9, 8 and 4, 5 by alice, 3, 3 and 0, 0 by bob.
        assertEquals(labels.movesLabel + " 4, " + labels.yourTurnText, message());
        choose(button(labels.profileLabel));
        assertEquals(labels.playerLabel + " alice\n" + labels.opponentLabel + " bob", message());
        choose(button(labels.refreshLabel));
        assertEquals("r1: alice - bob", message());
        choose(button(labels.resumeLabel));
        assertEquals(String.join(",", labels.proceedLabel, labels.saveLabel, labels.loadLabel),
                rows());
        choose(button(labels.saveLabel));
        // Saving returns to the board with the view as the first item.
        assertTrue("saving goes back to the board", Ui.currentScreen.items[0] == game().view);

        // alice plays, loads the saved board, then takes her stone back before bob answers.
        key(-4);
        // Key -4 then -5 play alice's stone at 4, 3; loading the board saved before it removes
        // that stone while bob's 0, 0 stays.
        key(-5);
        assertEquals(1, bob.next(Network.GAME_MOVE).number(Network.TAG_STONE));
        assertTrue(HostRunner.waitFor(() -> game().board[4][3][0] == 1, 5000));
        key(Ui.RIGHT_SOFT_KEY);
        choose(button(labels.resumeLabel));
        choose(button(labels.loadLabel));
        assertEquals(0, game().board[4][3][0]);
        assertEquals(2, game().board[0][0][0]);
        // From the board, the left soft key and -5 take the stone back: bob gets a GAME_MOVE with
        // stone 0 and the turn on side 1, and the count returns to 4.
        key(Ui.LEFT_SOFT_KEY);
        key(-5);
        Frame back = bob.next(Network.GAME_MOVE);
        assertEquals(0, back.number(Network.TAG_STONE));
        assertEquals(1, back.number(Network.TAG_TURN));
        assertTrue(HostRunner.waitFor(() -> game().isTurn() && game().moves == 4, 5000));

        // Reset leaves the game: bob is told, and the menu offers a new one in the last room.
        key(Ui.LEFT_SOFT_KEY);
        // The left soft key, one -2 step and -5 choose the reset row, which ends the game: bob
        // gets GAME_OVER and gameId drops to 0.
        key(-2);
        key(-5);
        assertEquals("alice left the game",
                bob.next(Network.GAME_OVER).text(Network.TAG_TEXT));
        assertEquals(0, game().gameId());
        key(Ui.RIGHT_SOFT_KEY);
        choose(button(labels.startLabel));
        assertEquals(String.join(",", labels.newGameLabel, labels.backLabel, labels.exitLabel),
                rows());
        // New game reopens the join dialog with the last room, r1, and the right soft key closes
        // it.
        choose(button(labels.newGameLabel));
        assertEquals("r1", Ui.nameField.getText());
        key(Ui.RIGHT_SOFT_KEY);
        assertNull(Ui.dialog);
        choose(button(labels.backLabel));
        assertTrue(Ui.currentScreen instanceof MainScreen);

        // The exit row, shared by the main screen and the game's menus, takes each one's place.
        assertStacked();
        // The layout is checked on the main screen, in the game menu and on the main screen after
        // the exit popup's second choice, each with the shared exit row in its stack.
        choose(BaseCanvas2.gameItem);
        key(Ui.RIGHT_SOFT_KEY);
        assertStacked();
        choose(BaseCanvas2.exitItem);
        choosePopupRow(0, 1);
        assertTrue(Ui.currentScreen instanceof MainScreen);
        assertStacked();
    }

    @Test
    public void e_theBoardViewShowsTheGameStateAndTogglesItsLabels() throws Exception {
        Strings labels = Strings.get();
        choose(BaseCanvas2.gameItem);
        joinRoom("r2");
        assertEquals("waiting for a second player in r2", message());
        bob.send(Network.JOIN_GAME, Peer.text(Network.TAG_NAME, "r2"));
        bob.next(Network.GAME_STARTED);
        assertEquals("r2: playing against bob", message());
        // The same piece is read on through the test as its state changes.
        BoardPiece piece = game().view.piece;
        assertTrue("the board takes keys during a game", piece.isDrawn());
        assertFalse(piece.locked);
        assertEquals(labels.opponentLabel + " bob", piece.listener.labels[1]);
        // * hides the players' names and shows them again.
        key('*');
        // Each * press toggles the players' names: enabled turns false, then true again.
        assertEquals(labels.labelsHiddenMessage, message());
        assertFalse(piece.enabled);
        key('*');
        assertEquals(labels.labelsShownMessage, message());
        assertTrue(piece.enabled);
        // While bob is to move, the board is locked.
        key(-5);
        // alice plays with -5; while bob is to move, the piece locks.
        bob.next(Network.GAME_MOVE);
        assertTrue(HostRunner.waitFor(() -> piece.locked, 5000));
        // bob leaves: the game ends for alice too, and out of it the board takes no keys.
        bob.send(Network.LEAVE_GAME, Peer.number(Network.TAG_GAME, game().gameId()));
        // bob's LEAVE_GAME ends the game for alice: the piece is no longer drawn, a -4 press
        // leaves the cursor column at 7, and the stats report noGameText.
        assertEquals("bob left the game", message());
        assertFalse(piece.isDrawn());
        key(-4);
        assertEquals(7, game().cursor[0]);
        key(Ui.RIGHT_SOFT_KEY);
        choose(button(labels.statsLabel));
        assertEquals(labels.noGameText, message());
    }

    @Test
    public void f_theBoardsLevelRowAsksForARoomAtTheLevelItNames() throws Exception {
        Strings labels = Strings.get();
        choose(button(labels.boardLabel));
        // lineCount is set to 2 before the left soft key opens the board's popup.
        GameConfig.lineCount = 2;
        key(Ui.LEFT_SOFT_KEY);
        // The popup's third row names a level; two -2 steps and -5 choose it, which asks for a
        // room, and the right soft key dismisses that.
        String row = game().popupMenu[2].label;
        key(-2);
        key(-2);
        key(-5);
        assertNotNull("the room to play in is asked", Ui.dialog);
        key(Ui.RIGHT_SOFT_KEY);
        assertNull(Ui.dialog);
        String[] levels = { labels.difficultyValue1, labels.difficultyValue2,
                labels.difficultyValue3, labels.difficultyValue4 };
        // The row's label must equal the difficulty value at the index selected in the settings,
        // one of four values indexed 0 to 3.
        Ui.openSettings();
        assertEquals(levels[SettingsScreen.getDifficultyOption((SettingsScreen) Ui.currentScreen)
                .getSelected()], row);
        Ui.goBack();
    }

    @Test
    public void g_theBoardsHomeRowGoesToTheMainScreen() throws Exception {
        // The left soft key, three -2 steps and -5 choose the popup's home row.
        key(Ui.LEFT_SOFT_KEY);
        key(-2);
        key(-2);
        key(-2);
        key(-5);
        assertTrue(Ui.currentScreen instanceof MainScreen);
    }

    @Test
    public void h_a_theOfflineScreensLinesStayInPlaceWhileTheFocusMoves() throws Exception {
        // alice signing in from a second connection makes the program show its offline
        // MessageScreen.
        Peer.signedIn(server.port(), "alice", "alicepass");
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof MessageScreen, 5000));
        // After a -2 press the fourth item has the focus, yet the first two keep y equal to top,
        // the second below the first.
        key(-2);
        BaseComponent[] items = Ui.currentScreen.items;
        assertTrue("the focus is on the server list's button", items[3].isFocused());
        assertEquals(items[0].y, items[0].top);
        assertEquals(items[1].y, items[1].top);
        assertTrue(items[1].y > items[0].y);
    }

    @Test
    public void h_whenTheServerEndsTheConnectionTheOfflineScreenShowsAndOffersTheSettings()
            throws Exception {
        // alice signs in elsewhere: the server signs this program out and closes its connection.
        Peer.signedIn(server.port(), "alice", "alicepass");
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof MessageScreen, 5000));
        // The close button leads to the settings screen.
        choose(button(Strings.get().closeLabel));
        assertTrue(Ui.currentScreen instanceof SettingsScreen);
    }

    @Test
    public void i_theOfflineScreensBackRowOffersTheSignInAndTheMainScreen() throws Exception {
        // alice signs in on the program again, then is signed out from a second connection.
        signIn("alice", "alicepass");
        message();
        Peer.signedIn(server.port(), "alice", "alicepass");
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof MessageScreen, 5000));
        // Menu lists the hidden back row alone.
        key(Ui.LEFT_SOFT_KEY);
        // The left soft key and -5 open the menu, whose rows are exactly login then home, and the
        // home row already lies below the login row.
        key(-5);
        assertEquals(Strings.get().loginLabel + "," + Strings.get().homeLabel, rows());
        assertTrue("laid out at once", GameConfig.getHomeItem().top > GameConfig.getLoginItem().top);
        choose(GameConfig.getLoginItem());
        assertTrue(Ui.currentScreen instanceof AccountScreen);
    }
}
