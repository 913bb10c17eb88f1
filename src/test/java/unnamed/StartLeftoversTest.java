package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AccountTest.choose;
import static unnamed.AccountTest.choosePopupRow;
import static unnamed.AccountTest.key;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.cldc.sms.Connection;

import host.HostRunner;
import stub.server.ChatServer;

/**
 * The rest of the account jobs against the chat server's stand-in: the commands that the
 * program's popups offer to disconnect (J10), sign out (J9), send the ME and XT requests (J7,
 * J8), going online from the main screen (J11), and the "stay" of the main screen's exit question
 * (J13); AccountTest ends the program through its first choice.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartLeftoversTest {
    /**
     * Started once before the tests and stopped after them, so all tests talk to the same server
     * and accounts.
     */
    private static ChatServer server;

    @BeforeClass
    public static void startServerAndProgram() throws Exception {
        // startWithServer starts the server and adds the accounts as name and password pairs. It
        // points the program at the server through the ola.server property, starts the MIDlet and
        // accepts the terms.
        server = StartTest.startWithServer("eve", "evepass1", "frank", "frankpass1");
    }

    @AfterClass
    public static void stopServer() {
        // Runs even when tests fail, so the server's port is released.
        server.stop();
    }

    /** Offers one command in a popup, as the program's menus do, and chooses it. */
    private static void chooseInPopup(Action command) {
        Ui.showDialog("", new String[] { "" }, new Action[] { command }, 1);
        // Row 0 of the dialog's first group is the only row, the one holding the command.
        choosePopupRow(0, 0);
    }

    /** Signs eve in through the sign-in screen. */
    static void signIn() throws Exception {
        AccountTest.signIn("eve", "evepass1");
        // The result of waitFor is ignored: after 2 s the test goes on either way. Clearing the
        // notice then keeps later assertions from seeing the sign-in notice.
        HostRunner.waitFor(() -> Ui.notice != null, 2000);
        Ui.notice = null;
    }

    @Test
    public void a_theMainScreensExitQuestionsSecondChoiceGoesBack() throws Exception {
        Ui.showMain();
        choose(BaseCanvas2.exitItem);
        assertNotNull(Ui.dialog);
        // The exit question's second row is the one that keeps the program. The dialog closes and
        // the main screen stays.
        choosePopupRow(0, 1);
        assertNull(Ui.dialog);
        assertTrue(Ui.currentScreen instanceof MainScreen);
    }

    @Test
    public void b_theMainScreensSoftKeyGoesOnlineOnceConfirmed() throws Exception {
        Ui.showMain();
        // Status 0 is offline. Confirming the soft key's question turns it to 1 and changes the
        // title.
        assertEquals(0, Ui.menu.status);
        key(Ui.RIGHT_SOFT_KEY);
        assertNotNull(Ui.dialog);
        choosePopupRow(0, 0);
        assertNull(Ui.dialog);
        assertEquals(1, Ui.menu.status);
        // The title becomes homeLabel, a space and onText in brackets; labels "Home" and "On"
        // would give "Home (On)".
        assertEquals(Strings.get().homeLabel + " (" + Strings.get().onText + ")", Ui.menu.title);
        assertTrue(Ui.currentScreen instanceof MainScreen);
    }

    @Test
    public void c_disconnectCommandsSignOutAtOnce() throws Exception {
        signIn();
        // This command closes the connection at once. The user name, connection and status are
        // already reset when the call returns, with no wait.
        chooseInPopup(new DisconnectAction5(null));
        assertFalse(Network.getInstance().isConnected());
        assertEquals("", Network.getInstance().currentUser);
        assertTrue(Ui.currentScreen instanceof MainScreen);
        assertEquals(0, Ui.menu.status);

        signIn();
        // This command also disconnects, and in addition leaves infoText as the notice.
        chooseInPopup(new ShowMenuAction());
        assertFalse(Network.getInstance().isConnected());
        assertEquals(Strings.get().infoText, Ui.notice);
        Ui.notice = null;
    }

    @Test
    public void d_syncCommandsSignOutThroughTheServer() throws Exception {
        signIn();
        chooseInPopup(new SyncData(null));
        // These commands sign out through the server, so the reset comes asynchronously; the test
        // polls for up to 5 s for the user name to empty.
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
        // Text that is only a space is not sent: the input dialog stays open.
        assertNotNull("a blank text is ignored", Ui.dialog);
        Ui.inputField.setText("hi");
        choosePopupRow(1, 0);
        // The first call submits the text and the second chooses Send. With paid messages refused,
        // this gives sendFailedText and records nothing.
        choosePopupRow(0, 0);
        assertEquals(Strings.get().sendFailedText, Ui.notice);
        Ui.notice = null;
        assertTrue(Connection.sentMessages().isEmpty());

        // Paid messages are accepted only inside this try block. The finally block turns
        // acceptance off again so later tests see refusals.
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
            // Messages are recorded in order as the number followed by the text. The ME request
            // carries the typed text and then @ with the account name, and the XT request carries
            // only the name.
            assertEquals("8031 ME hi @eve", Connection.sentMessages().get(0));
            assertEquals("8031 XT eve", Connection.sentMessages().get(1));
        } finally {
            Connection.acceptPaidMessages(false);
        }
    }
}
