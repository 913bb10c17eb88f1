package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
 * The picture viewer's start jobs against the chat server's stand-in: its exit dialog (J13) and
 * its retry on a user's page (J11). The exit test ends the program, so it runs last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartViewerTest {
    private static ChatServer server;

    @BeforeClass
    public static void startServerAndProgram() throws Exception {
        server = new ChatServer(0);
        server.start();
        server.addAccount("eve", "evepass1");
        server.addAccount("frank", "frankpass1");
        System.setProperty("ola.server", "127.0.0.1:" + server.port());
        HostRunner.start(OlaMEMIDlet.class);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof TermsForm, 30000));
        StartTest.pressKey('0');
        StartTest.pressKey(Ui.LEFT_SOFT_KEY);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void key(int keyCode) {
        StartTest.pressKey(keyCode);
    }

    /** A tap in the middle of a button. */
    private static void tap(Button button) {
        ((ScreenCanvas) Ui.getCanvas()).pointerPressed(button.left + button.width / 2,
                button.top + button.height / 2);
    }

    /** Moves up to a popup's first row, then down to a choice and chooses it. */
    private static void choosePopupRow(int entries, int row) {
        for (int i = 0; i < 10; i++) {
            key(-1);
        }
        for (int i = 0; i < entries + row; i++) {
            key(-2);
        }
        key(-5);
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
        Button retry = null;
        for (int i = 0; i < Ui.currentScreen.items.length; i++) {
            BaseComponent item = Ui.currentScreen.items[i];
            if (item instanceof Button && Strings.get().retryLabel.equals(((Button) item).label)) {
                retry = (Button) item;
            }
        }
        tap(retry);
        // The server's answer ends the wait and opens the chat window over the viewer.
        assertTrue(HostRunner.waitFor(() -> !(Ui.currentScreen instanceof MainMenuScreen), 5000));
        assertNull(Ui.progress);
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
