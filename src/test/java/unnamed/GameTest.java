package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.mg.ola.me.main.OlaMEMIDlet;

import host.HostRunner;
import stub.server.ChatServer;

/**
 * J59 to J61: alice plays on the program's board against bob, whose frames the test writes and
 * reads on his own connection to the server's stand-in.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest {
    private static ChatServer server;
    private static Bob bob;

    /** A second player: each event is kept as its command and its fields by tag. */
    static final class Bob implements Runnable {
        final DataOutputStream out;
        final DataInputStream in;
        final BlockingQueue<Object[]> events = new LinkedBlockingQueue<Object[]>();

        Bob(int port) throws Exception {
            Socket socket = new Socket("127.0.0.1", port);
            out = new DataOutputStream(socket.getOutputStream());
            in = new DataInputStream(socket.getInputStream());
            Thread reader = new Thread(this);
            reader.setDaemon(true);
            reader.start();
        }

        static byte[] field(int tag, byte[] data) {
            ByteArrayOutputStream field = new ByteArrayOutputStream();
            field.write(tag);
            field.write(data.length >>> 24);
            field.write(data.length >>> 16);
            field.write(data.length >>> 8);
            field.write(data.length);
            field.write(data, 0, data.length);
            return field.toByteArray();
        }

        static byte[] text(int tag, String value) {
            return field(tag, value.getBytes(StandardCharsets.UTF_8));
        }

        static byte[] number(int tag, int value) {
            return field(tag, new byte[] { (byte) (value >>> 24), (byte) (value >>> 16),
                    (byte) (value >>> 8), (byte) value });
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

        void move(int game, int x, int y) throws Exception {
            send(Network.MOVE, number(Network.TAG_GAME, game), number(Network.TAG_KIND,
                    Network.PLACE), number(Network.TAG_X, x), number(Network.TAG_Y, y));
        }

        public void run() {
            try {
                while (true) {
                    short command = in.readShort();
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    Map<Integer, byte[]> fields = new HashMap<Integer, byte[]>();
                    for (int i = 0; i + 5 <= data.length;) {
                        int length = ((data[i + 1] & 255) << 24) | ((data[i + 2] & 255) << 16)
                                | ((data[i + 3] & 255) << 8) | (data[i + 4] & 255);
                        byte[] value = new byte[length];
                        System.arraycopy(data, i + 5, value, 0, length);
                        fields.put(data[i] & 255, value);
                        i += 5 + length;
                    }
                    events.add(new Object[] { (int) command, fields });
                }
            } catch (Exception e) {
                // The socket closed.
            }
        }

        /** The fields of the next event of this command, skipping others; null after wait ms. */
        @SuppressWarnings("unchecked")
        Map<Integer, byte[]> next(int command, long wait) throws Exception {
            long end = System.currentTimeMillis() + wait;
            while (System.currentTimeMillis() < end) {
                Object[] event = events.poll(50, TimeUnit.MILLISECONDS);
                if (event != null && (Integer) event[0] == command) {
                    return (Map<Integer, byte[]>) event[1];
                }
            }
            return null;
        }

        Map<Integer, byte[]> next(int command) throws Exception {
            Map<Integer, byte[]> fields = next(command, 5000);
            assertNotNull("no event " + command, fields);
            return fields;
        }

        static int number(Map<Integer, byte[]> fields, int tag) {
            int value = 0;
            for (byte b : fields.get(tag)) {
                value = (value << 8) | (b & 255);
            }
            return value;
        }

        static String text(Map<Integer, byte[]> fields, int tag) {
            return new String(fields.get(tag), StandardCharsets.UTF_8);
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
        choose(BaseCanvas2.olaItem);
        AccountScreen screen = (AccountScreen) Ui.currentScreen;
        screen.userField.setText("alice");
        screen.passField.setText("alicepass");
        choose(button(Strings.get().loginLabel));
        assertTrue(HostRunner.waitFor(() -> "alice".equals(Network.getInstance().currentUser),
                5000));
        message();
        bob = new Bob(server.port());
        bob.send(Network.LOGIN, Bob.text(Network.TAG_NAME, "bob"),
                Bob.text(Network.TAG_PASSWORD, "bobpass1"));
        bob.next(Network.LOGIN_OK);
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

    private static void choose(Button button) {
        StartTest.focus(button);
        key(-5);
    }

    private static String message() throws Exception {
        assertTrue(HostRunner.waitFor(() -> Ui.notice != null, 5000));
        String text = Ui.notice;
        key(-1);
        return text;
    }

    /** The labels of the rows on show, in order. */
    private static String rows() {
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < Ui.currentScreen.items.length; i++) {
            labels.append(i == 0 ? "" : ",").append(((Button) Ui.currentScreen.items[i]).label);
        }
        return labels.toString();
    }

    private static GameScreen game() {
        return Ui.game;
    }

    /** The join popup: the room typed in its entry, then its first choice. */
    private static void joinRoom(String room) {
        assertNotNull(Ui.dialog);
        Ui.nameField.setText(room);
        key(Ui.LEFT_SOFT_KEY);
    }

    @Test
    public void a_joinARoomByNameStartsItsGameWhenTheSecondPlayerComes() throws Exception {
        Ui.showMain();
        choose(BaseCanvas2.gameItem);
        assertTrue(Ui.currentScreen instanceof GameScreen);
        joinRoom("  ");
        assertEquals(Strings.get().emptyNameMsg, message());
        joinRoom("r1");
        assertNull(Ui.dialog);
        assertEquals("waiting for a second player in r1", message());
        bob.send(Network.LIST_GAMES);
        assertEquals("r1: alice (waiting)",
                Bob.text(bob.next(Network.GAME_LIST), Network.TAG_TEXT));

        bob.send(Network.JOIN_GAME, Bob.text(Network.TAG_NAME, "r1"));
        Map<Integer, byte[]> started = bob.next(Network.GAME_STARTED);
        assertEquals(2, Bob.number(started, Network.TAG_SIDE));
        assertEquals("alice", Bob.text(started, Network.TAG_OPPONENT));
        assertTrue(HostRunner.waitFor(() -> game().gameId() != 0, 5000));
        assertEquals("r1: playing against bob", message());
        assertEquals(Bob.number(started, Network.TAG_GAME), game().gameId());
        assertTrue("the board is on show", Ui.currentScreen.items[0] == game().canvas);
        assertEquals(1, game().side);
        assertEquals("bob", game().opponent);
        assertTrue("the first to join moves first", game().isTurn());
    }

    @Test
    public void b_aMoveGoesToTheOpponentAndHisComesBack() throws Exception {
        int id = game().gameId();
        key(-4);
        key(-4);
        key(-2);
        key('5');
        Map<Integer, byte[]> moved = bob.next(Network.GAME_MOVE);
        assertEquals(9, Bob.number(moved, Network.TAG_X));
        assertEquals(8, Bob.number(moved, Network.TAG_Y));
        assertEquals(1, Bob.number(moved, Network.TAG_STONE));
        assertEquals(2, Bob.number(moved, Network.TAG_TURN));
        assertTrue(HostRunner.waitFor(() -> game().board[9][8][0] == 1 && !game().isTurn(), 5000));

        // bob answers on the cell taken, then on a free one; alice's board shows it.
        bob.move(id, 9, 8);
        assertEquals("the cell is taken",
                Bob.text(bob.next(Network.MOVE_REFUSED), Network.TAG_TEXT));
        bob.move(id, 3, 3);
        bob.next(Network.GAME_MOVE);
        assertTrue(HostRunner.waitFor(() -> game().board[3][3][0] == 2 && game().isTurn(), 5000));

        // A tap on another cell moves the cursor there; a second tap plays it.
        int[] center = game().cellCenter(4, 5);
        ((ScreenCanvas) Ui.getCanvas()).pointerPressed(center[0], center[1]);
        assertEquals(4, game().cursor[0]);
        assertEquals(5, game().cursor[1]);
        assertNull(bob.next(Network.GAME_MOVE, 300));
        ((ScreenCanvas) Ui.getCanvas()).pointerPressed(center[0], center[1]);
        moved = bob.next(Network.GAME_MOVE);
        assertEquals(4, Bob.number(moved, Network.TAG_X));
        assertTrue(HostRunner.waitFor(() -> game().board[4][5][0] == 1, 5000));
    }

    @Test
    public void c_aMoveOutOfTurnOrOnATakenCellIsRefused() throws Exception {
        int id = game().gameId();
        // Out of turn, the program sends nothing.
        assertFalse(game().isTurn());
        key(-3);
        key('5');
        assertNull(bob.next(Network.GAME_MOVE, 300));
        // bob played last, and may not play again.
        bob.move(id, 0, 0);
        bob.next(Network.GAME_MOVE);
        bob.move(id, 1, 0);
        assertEquals("not your turn", Bob.text(bob.next(Network.MOVE_REFUSED), Network.TAG_TEXT));
        assertTrue(HostRunner.waitFor(() -> game().isTurn(), 5000));
        // On a cell that holds a stone, the program sends nothing either.
        int[] center = game().cellCenter(3, 3);
        ((ScreenCanvas) Ui.getCanvas()).pointerPressed(center[0], center[1]);
        key(-5);
        assertNull(bob.next(Network.GAME_MOVE, 300));
        assertTrue(game().isTurn());
    }

    @Test
    public void d_theGameMenusShowSaveUndoAndLeaveTheGame() throws Exception {
        Strings labels = Strings.get();
        key(Ui.RIGHT_SOFT_KEY);
        assertEquals(String.join(",", labels.refreshLabel, labels.boardLabel, labels.profileLabel,
                labels.statsLabel, labels.resumeLabel, labels.backLabel, labels.exitLabel), rows());
        choose(button(labels.statsLabel));
        assertEquals(labels.movesLabel + " 4, " + labels.yourTurnText, message());
        choose(button(labels.profileLabel));
        assertEquals(labels.playerLabel + " alice\n" + labels.opponentLabel + " bob", message());
        choose(button(labels.refreshLabel));
        assertEquals("r1: alice - bob", message());
        choose(button(labels.resumeLabel));
        assertEquals(String.join(",", labels.proceedLabel, labels.saveLabel, labels.loadLabel),
                rows());
        choose(button(labels.saveLabel));
        assertTrue("saving goes back to the board", Ui.currentScreen.items[0] == game().canvas);

        // alice plays, loads the saved board, then takes her stone back before bob answers.
        key(-4);
        key(-5);
        assertEquals(1, Bob.number(bob.next(Network.GAME_MOVE), Network.TAG_STONE));
        assertTrue(HostRunner.waitFor(() -> game().board[4][3][0] == 1, 5000));
        key(Ui.RIGHT_SOFT_KEY);
        choose(button(labels.resumeLabel));
        choose(button(labels.loadLabel));
        assertEquals(0, game().board[4][3][0]);
        assertEquals(2, game().board[0][0][0]);
        key(Ui.LEFT_SOFT_KEY);
        key(-5);
        Map<Integer, byte[]> back = bob.next(Network.GAME_MOVE);
        assertEquals(0, Bob.number(back, Network.TAG_STONE));
        assertEquals(1, Bob.number(back, Network.TAG_TURN));
        assertTrue(HostRunner.waitFor(() -> game().isTurn() && game().moves == 4, 5000));

        // Reset leaves the game: bob is told, and the menu offers a new one in the last room.
        key(Ui.LEFT_SOFT_KEY);
        key(-2);
        key(-5);
        assertEquals("alice left the game",
                Bob.text(bob.next(Network.GAME_OVER), Network.TAG_TEXT));
        assertEquals(0, game().gameId());
        key(Ui.RIGHT_SOFT_KEY);
        choose(button(labels.startLabel));
        assertEquals(String.join(",", labels.newGameLabel, labels.backLabel, labels.exitLabel),
                rows());
        choose(button(labels.newGameLabel));
        assertEquals("r1", Ui.nameField.getText());
        key(Ui.RIGHT_SOFT_KEY);
        assertNull(Ui.dialog);
        choose(button(labels.backLabel));
        assertTrue(Ui.currentScreen instanceof MainScreen);
    }
}
