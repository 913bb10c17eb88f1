package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.cldc.sms.Connection;

import com.mg.ola.me.main.OlaMEMIDlet;

import host.HostRunner;
import stub.server.ChatServer;

/**
 * The rest of the account jobs against the chat server's stand-in: the commands that the
 * program's popups offer to disconnect (J10), sign out (J9), send the ME and XT requests (J7,
 * J8), and the main screen's exit question (J13). The exit test ends the program, so it runs last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartLeftoversTest {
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

    /** Offers one command in a popup, as the program's menus do, and chooses it. */
    private static void chooseInPopup(Action command) {
        Ui.showDialog("", new String[] { "" }, new Action[] { command }, 1);
        choosePopupRow(0, 0);
    }

    /** Signs eve in through the sign-in screen. */
    static void signIn() throws Exception {
        Ui.showMain();
        StartTest.focus(BaseCanvas2.olaItem);
        key(-5);
        AccountScreen screen = (AccountScreen) Ui.currentScreen;
        screen.userField.setText("eve");
        screen.passField.setText("evepass1");
        for (int i = 0; i < screen.items.length; i++) {
            if (screen.items[i] instanceof Button
                    && Strings.get().loginLabel.equals(((Button) screen.items[i]).label)) {
                StartTest.focus(screen.items[i]);
            }
        }
        key(-5);
        assertTrue(HostRunner.waitFor(() -> "eve".equals(Network.getInstance().currentUser), 5000));
        HostRunner.waitFor(() -> Ui.notice != null, 2000);
        Ui.notice = null;
    }

    @Test
    public void a_theMainScreensExitQuestionsSecondChoiceGoesBack() throws Exception {
        Ui.showMain();
        new ConfirmExitAction((MainScreen) Ui.menu).run();
        assertNotNull(Ui.dialog);
        choosePopupRow(0, 1);
        assertNull(Ui.dialog);
        assertTrue(Ui.currentScreen instanceof MainScreen);
    }

    @Test
    public void c_disconnectCommandsSignOutAtOnce() throws Exception {
        signIn();
        chooseInPopup(new DisconnectAction5(null));
        assertFalse(Network.getInstance().isConnected());
        assertEquals("", Network.getInstance().currentUser);
        assertTrue(Ui.currentScreen instanceof MainScreen);
        assertEquals(0, Ui.menu.status);

        signIn();
        chooseInPopup(new ShowMenuAction());
        assertFalse(Network.getInstance().isConnected());
        assertEquals(Strings.get().infoText, Ui.notice);
        Ui.notice = null;

        // The chat window's disconnect shows the wait as it goes.
        signIn();
        chooseInPopup(new DisconnectAction(null));
        assertFalse(Network.getInstance().isConnected());
        assertNotNull(Ui.progress);
        Ui.hideProgress();
    }

    @Test
    public void d_syncCommandsSignOutThroughTheServer() throws Exception {
        signIn();
        chooseInPopup(new SyncData(null));
        assertTrue(HostRunner.waitFor(() -> Network.getInstance().currentUser.length() == 0, 5000));
        assertEquals(0, Ui.menu.status);
        signIn();
        chooseInPopup(new LogoutAction4(null));
        assertTrue(HostRunner.waitFor(() -> Network.getInstance().currentUser.length() == 0, 5000));
    }

    @Test
    public void e_roomMeAndXtRequestsAreSentOnlyWhenPaid() throws Exception {
        signIn();
        chooseInPopup(new MeSetupAction(null));
        Ui.inputField.setText(" ");
        choosePopupRow(1, 0);
        assertNotNull("a blank text is ignored", Ui.dialog);
        Ui.inputField.setText("hi");
        choosePopupRow(1, 0);
        choosePopupRow(0, 0);
        assertEquals(Strings.get().sendFailedText, Ui.notice);
        Ui.notice = null;
        assertTrue(Connection.sentMessages().isEmpty());

        Connection.acceptPaidMessages(true);
        try {
            chooseInPopup(new ShowRequestDialogAction(null));
            Ui.inputField.setText("hi");
            choosePopupRow(1, 0);
            choosePopupRow(0, 0);
            assertEquals(Strings.get().sentMessage, Ui.notice);
            Ui.notice = null;
            chooseInPopup(new XtSendAction(null));
            choosePopupRow(0, 0);
            Ui.notice = null;
            assertEquals("8031 ME hi @eve", Connection.sentMessages().get(0));
            assertEquals("8031 XT eve", Connection.sentMessages().get(1));
        } finally {
            Connection.acceptPaidMessages(false);
        }
    }


    @Test
    public void z_theMainScreensExitQuestionsFirstChoiceEndsTheProgram() throws Exception {
        signIn();
        Ui.showMain();
        new ConfirmExitAction((MainScreen) Ui.menu).run();
        choosePopupRow(0, 0);
        assertFalse(Network.getInstance().isConnected());
        assertTrue(MIDletBridge.getCurrentMIDlet() != OlaMEMIDlet.instance);
    }
}
