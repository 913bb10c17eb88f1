package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AccountTest.button;
import static unnamed.AccountTest.choosePopupRow;
import static unnamed.AccountTest.key;

import javax.microedition.lcdui.Image;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

import com.mg.ola.me.main.OlaMEMIDlet;

import host.HostRunner;
import stub.server.ChatServer;

/**
 * The picture viewer's start jobs against the chat server's stand-in: its exit dialog (J13), its
 * retry on a user's page (J11), and its shared text and paid comment (J51). The exit test ends the
 * program, so it runs last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartViewerTest {
    private static ChatServer server;

    @BeforeClass
    public static void startServerAndProgram() throws Exception {
        server = StartTest.startWithServer("eve", "evepass1", "frank", "frankpass1");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A tap in the middle of a button. */
    private static void tap(Button button) {
        ((ScreenCanvas) Ui.getCanvas()).pointerPressed(button.left + button.width / 2,
                button.top + button.height / 2);
    }

    /** The picture viewer over a picture, in a mode and for a user's page, as the program opens it. */
    private static MainMenuScreen viewer(int mode, String name) {
        MainMenuScreen.menuMode = mode;
        MainMenuScreen.pendingName = name;
        Images.background = Image.createImage(10, 10);
        MainMenuScreen screen = new MainMenuScreen(name);
        Ui.show(screen, true);
        return screen;
    }

    @Test
    public void a_theViewersExitDialogsNoKeepsTheProgram() throws Exception {
        viewer(0, null);
        // The menu's first command (back) lays out the list and options rows.
        key(Ui.LEFT_SOFT_KEY);
        key(-5);
        tap(MainMenuScreen.secondButton);
        assertNotNull("the exit question", Ui.dialog);
        assertTrue(Images.exitRequested);
        choosePopupRow(0, 1);
        assertNull(Ui.dialog);
        assertTrue(Ui.currentScreen instanceof MainMenuScreen);
    }

    @Test
    public void b_theViewersRetryOpensAChatWithTheUserOfThePage() throws Exception {
        StartLeftoversTest.signIn();
        viewer(2, "frank");
        tap(button(Strings.get().retryLabel));
        // The server's answer ends the wait and opens the chat window over the viewer.
        assertTrue(HostRunner.waitFor(() -> !(Ui.currentScreen instanceof MainMenuScreen), 5000));
        assertNull(Ui.progress);
    }

    @Test
    public void c_theViewersSharedTextAndPaidCommentSendWhatWasTyped() throws Exception {
        // On her own page the share sends its text to the server, which says it back.
        viewer(2, "eve");
        tap(button(Strings.get().shareLabel));
        Ui.inputField.setText("my page");
        choosePopupRow(1, 0);
        assertTrue(HostRunner.waitFor(() -> "my page".equals(Ui.notice), 5000));

        // A paid comment goes to the user the picture came from.
        Peer frank = Peer.signedIn(server.port(), "frank", "frankpass1");
        Images.target = "frank";
        viewer(1, "frank");
        Ui.notice = null;
        tap(button(Strings.get().finishLabel));
        Ui.inputField.setText("nice one");
        choosePopupRow(1, 0);
        assertEquals("nice one", frank.next(140, 5000).text(35));
    }

    @Test
    public void z_theViewersExitDialogsYesEndsTheProgram() throws Exception {
        viewer(0, null);
        key(Ui.LEFT_SOFT_KEY);
        key(-5);
        tap(MainMenuScreen.secondButton);
        choosePopupRow(0, 0);
        assertFalse(Network.getInstance().isConnected());
        assertTrue(MIDletBridge.getCurrentMIDlet() != OlaMEMIDlet.instance);
    }
}
