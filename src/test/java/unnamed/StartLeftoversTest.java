package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AccountTest.choosePopupRow;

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
        server = StartTest.startWithServer("eve", "evepass1", "frank", "frankpass1");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Offers one command in a popup, as the program's menus do, and chooses it. */
    private static void chooseInPopup(Action command) {
        Ui.showDialog("", new String[] { "" }, new Action[] { command }, 1);
        choosePopupRow(0, 0);
    }

    /** Signs eve in through the sign-in screen. */
    static void signIn() throws Exception {
        AccountTest.signIn("eve", "evepass1");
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
