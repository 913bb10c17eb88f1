/*
 * Drives the whole program through its keys and screens against a local chat server started once
 * for the class. The tests share one running program and one server, and each leaves state the
 * next one uses: a registers bob, b signs him in, and h ends the program, so the letter prefixes
 * and name order matter. The helpers press key codes through StartTest, with -1 and -2 moving up
 * and down and -5 choosing, and other test classes reuse them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;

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
 * J3 to J13: the account jobs against the chat server's stand-in, in the order a user goes. Its
 * steps (key, message, button, choose, choosePopupRow, signIn, ...) serve the other tests too.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AccountTest {
    /**
     * Every test talks to this one instance; it is kept so the class can stop it after the last
     * test.
     */
    private static ChatServer server;

    @BeforeClass
    public static void startServerAndProgram() throws Exception {
        server = StartTest.startWithServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static void key(int keyCode) {
        StartTest.pressKey(keyCode);
    }

    /** Waits for the program to show a message, then closes it as a key would. */
    static String message() throws Exception {
        // Fails the calling test if no message shows within five seconds; the text is read before
        // the key, because that key is what closes the message.
        assertTrue(HostRunner.waitFor(() -> Ui.notice != null, 5000));
        String text = Ui.notice;
        key(-1);
        return text;
    }

    static Button button(String label) {
        // Looks only at the screen shown now and matches the label exactly, case included; the
        // first matching Button wins, and a miss throws AssertionError, so it fails the test like
        // an assert.
        BaseComponent[] items = Ui.currentScreen.items;
        for (int i = 0; i < items.length; i++) {
            if (items[i] instanceof Button && label.equals(((Button) items[i]).label)) {
                return (Button) items[i];
            }
        }
        throw new AssertionError("no button " + label);
    }

    static void choose(Button button) {
        // The button is focused first, since -5 acts on whatever holds the focus.
        StartTest.focus(button);
        key(-5);
    }

    /** Opens the sign-in screen of a network from the main screen. */
    static AccountScreen accountScreen(Button item) {
        // Going to the main screen first makes this work from any screen an earlier test left
        // open.
        Ui.showMain();
        choose(item);
        assertTrue(Ui.currentScreen instanceof AccountScreen);
        return (AccountScreen) Ui.currentScreen;
    }

    /** Signs a user in on the sign-in screen, until the program has him. */
    static void signIn(String name, String password) throws Exception {
        AccountScreen screen = accountScreen(BaseCanvas2.olaItem);
        screen.userField.setText(name);
        screen.passField.setText(password);
        choose(button(Strings.get().loginLabel));
        // Sign-in finishes asynchronously, so the helper returns only once the network's current
        // user equals the name, and fails after five seconds.
        assertTrue(HostRunner.waitFor(() -> name.equals(Network.getInstance().currentUser), 5000));
    }

    /** Moves up to a popup's first row, then down past its entries to the choice and chooses it. */
    static void choosePopupRow(int entries, int row) {
        // Ten up presses reach the first row whenever the focus starts at most ten rows below it;
        // then, for example, choosePopupRow(3, 0) presses down three times past three entry fields
        // to the first choice, and choosePopupRow(0, 2) presses down twice to the third choice.
        for (int i = 0; i < 10; i++) {
            key(-1);
        }
        for (int i = 0; i < entries + row; i++) {
            key(-2);
        }
        key(-5);
    }

    /** OK in one of the phone's text boxes, as its command listener hears it. */
    static void okInTextBox(InputScreen box, String text) throws Exception {
        box.setString(text);
        // getDeclaredField with setAccessible reads okCommand even if it is private, so the
        // listener gets the exact command the phone's OK would send.
        Field ok = InputScreen.class.getDeclaredField("okCommand");
        ok.setAccessible(true);
        box.commandAction((Command) ok.get(box), box);
    }

    private static void register(String name, String password, String again) {
        Ui.nameField.setText(name);
        Ui.passwordField.setText(password);
        Ui.confirmField.setText(again);
        // The register popup has three entry fields (name, password, confirmation), so row 0 below
        // them is its first choice.
        choosePopupRow(3, 0);
    }

    @Test
    public void a_registerChecksItsFieldsThenCreatesTheAccount() throws Exception {
        Ui.showMain();
        choose(BaseCanvas2.registerItem);
        assertNotNull(Ui.dialog);
        // With every field still empty, the first check to answer must be the required-field
        // message.
        choosePopupRow(3, 0);
        assertEquals(Strings.get().fieldRequiredMsg, message());
        register("bob", "bobpass1", "bobpass2");
        assertEquals(Strings.get().passwordMismatchMsg, message());
        // abc12 has five characters and both copies match, so only the length rule can refuse it.
        register("bob", "abc12", "abc12");
        assertEquals(Strings.get().passwordTooShortMsg, message());
        register("bobpass1", "bobpass1", "bobpass1");
        assertNull("a name equal to its password only closes the popup", Ui.dialog);

        choose(BaseCanvas2.registerItem);
        Ui.nameField.setText("Bob");
        Ui.passwordField.setText("bobpass1");
        Ui.confirmField.setText("bobpass1");
        choosePopupRow(3, 0);
        // Typed as Bob, the name comes back in lower case, which is why the check and every later
        // sign-in use bob.
        assertTrue(message().indexOf("bob") >= 0);
        assertNull(Ui.dialog);
    }

    @Test
    public void b_signInRefusesEmptyFieldsAndAWrongPasswordThenSignsIn() throws Exception {
        AccountScreen screen = accountScreen(BaseCanvas2.olaItem);
        Button login = button(Strings.get().loginLabel);
        screen.userField.setText("");
        choose(login);
        assertEquals(Strings.get().userRequiredMsg, message());
        screen.userField.setText("Bob");
        screen.passField.setText("");
        choose(login);
        assertEquals(Strings.get().passwordRequiredMsg, message());
        screen.passField.setText("wrong-pass");
        choose(login);
        assertEquals("wrong password", message());
        // A refused sign-in leaves the current user as the empty string, not null.
        assertEquals("", Network.getInstance().currentUser);
        // Remember password is unticked: the name is kept, the password is not.
        new SettingsStore();
        // Slot 1 holds the name and slot 2 the password; the name is stored as bob although Bob
        // was typed.
        assertEquals("bob", SettingsStore.values[1]);
        assertEquals("", SettingsStore.values[2]);

        // -5 on the focused remember-password box ticks it before the second attempt.
        StartTest.focus(AccountScreen.getRememberPassBox(screen));
        key(-5);
        screen.passField.setText("bobpass1");
        choose(login);
        assertTrue(HostRunner.waitFor(() -> "bob".equals(Network.getInstance().currentUser), 5000));
        message();
        assertTrue(Ui.currentScreen instanceof MainScreen);
        // Status 1 marks the menu as signed in; the sign-out test expects 0.
        assertEquals(1, Ui.menu.status);
        // Ticked, the name is remembered, and the password kept in the coded store.
        assertEquals("bob", SettingsStore.values[1]);
        // The store is built again before slot 2 is read, so the password is checked as the store
        // holds it afterwards.
        new SettingsStore();
        assertEquals("bobpass1", SettingsStore.values[2]);
    }

    @Test
    public void c_theSessionIsToldForTheSignedInUser() throws Exception {
        AccountScreen screen = accountScreen(BaseCanvas2.olaItem);
        choose(button(Strings.get().sessionLabel));
        // The count must be exactly one user online, bob, and the sign-in screen must stay in
        // place.
        assertTrue(message().indexOf("users online: 1") >= 0);
        assertTrue(Ui.currentScreen == screen);
    }

    @Test
    public void d_theYahooGatewaySignInIsConfirmedFirst() throws Exception {
        AccountScreen screen = accountScreen(BaseCanvas2.yahooItem);
        // The gateway's screen paints its picture (yahooicon) with its fields.
        javax.microedition.lcdui.Graphics g = javax.microedition.lcdui.Image.createImage(
                Ui.screenWidth, Ui.screenHeight).getGraphics();
        // Both paints go to an off-screen image the size of the screen; nothing is asserted on it,
        // so only a throw would fail here.
        screen.drawScreen(g);
        // A paint that comes after the screen let its picture go draws the rest.
        screen.releaseResources();
        screen.drawScreen(g);
        screen.userField.setText("bob");
        screen.passField.setText("bobpass1");
        choose(button(Strings.get().loginLabel));
        assertNotNull("the first sign-in to the gateway asks first", Ui.dialog);
        // Slot 29 already holds "1" while the confirmation is still open.
        assertEquals("1", SettingsStore.values[29]);
        // With no entry fields, row 0 is the popup's first choice, which goes on with the sign-in.
        choosePopupRow(0, 0);
        assertTrue(HostRunner.waitFor(() -> "bob".equals(Network.getInstance().currentUser), 5000));
        message();
        assertTrue(Ui.currentScreen instanceof MainScreen);
        // The gateway's own store slots hold the name.
        assertEquals("bob", SettingsStore.values[4]);
    }

    @Test
    public void d_theYahooScreensExitGoesBackNotOut() throws Exception {
        accountScreen(BaseCanvas2.yahooItem);
        key(Ui.RIGHT_SOFT_KEY);
        assertTrue(Ui.currentScreen instanceof MainScreen);
    }

    @Test
    public void d_theMenusHomeCommandGoesToTheMainScreen() throws Exception {
        accountScreen(BaseCanvas2.olaItem);
        // The menu's second hidden command (Refresh) lays out the home command among others.
        key(Ui.LEFT_SOFT_KEY);
        key(-2);
        key(-5);
        // homeCommand is chosen like any Button, once the Refresh layout has placed it.
        choose(AccountScreen.homeCommand);
        assertTrue(Ui.currentScreen instanceof MainScreen);
    }

    @Test
    public void e_paidRequestsAreSentOnlyWhenPaid() throws Exception {
        AccountScreen screen = accountScreen(BaseCanvas2.olaItem);
        // The menu's second hidden command (Refresh) lays out the account command.
        key(Ui.LEFT_SOFT_KEY);
        key(-2);
        key(-5);
        choose(AccountScreen.accountCommand);
        choosePopupRow(0, 0);
        // The account popup's first choice hands over to the phone's text box; it has two seconds
        // to become current.
        assertTrue(HostRunner.waitFor(() -> OlaMEMIDlet.gameDisplay.getCurrent() == Ui.inputScreen,
                2000));
        okInTextBox(Ui.inputScreen, "short");
        // OK with short closes the program's popup within a second; newname1 is then confirmed,
        // which tries the paid send.
        assertTrue(HostRunner.waitFor(() -> Ui.dialog == null, 1000));
        okInTextBox(Ui.inputScreen, "newname1");
        choosePopupRow(0, 0);
        assertEquals(Strings.get().sendFailedText, message());
        // With paid messages not accepted, the send fails and nothing is recorded.
        assertTrue(Connection.sentMessages().isEmpty());

        Connection.acceptPaidMessages(true);
        // The finally turns paid messages off even when an assert fails, so later classes do not
        // inherit them.
        try {
            // The tools command lays out the ME and XT commands.
            key(Ui.LEFT_SOFT_KEY);
            key(-5);
            choose(AccountScreen.meCommand);
            Ui.inputField.setText("  ");
            choosePopupRow(1, 0);
            assertNotNull("a blank text is ignored", Ui.dialog);
            Ui.inputField.setText("hello");
            choosePopupRow(1, 0);
            choosePopupRow(0, 0);
            assertEquals(Strings.get().meSuccessMsg, message());

            choose(AccountScreen.xtCommand);
            Ui.inputField.setText("abc");
            choosePopupRow(1, 0);
            // abc, three characters, is refused; abcd, four, goes through.
            assertEquals(Strings.get().xtTooShortMsg, message());
            Ui.inputField.setText("abcd");
            choosePopupRow(1, 0);
            choosePopupRow(0, 0);
            assertEquals(Strings.get().doneMessage, message());
            // Sent messages are recorded in order, so index 0 is the ME request and index 1 the XT
            // request.
            assertEquals("8031 ME hello", Connection.sentMessages().get(0));
            assertEquals("8031 XT abcd", Connection.sentMessages().get(1));
        } finally {
            Connection.acceptPaidMessages(false);
        }
        assertTrue(Ui.currentScreen == screen);
    }

    @Test
    public void f_goingOnlineIsSavedAndSentToTheServer() throws Exception {
        Ui.showMain();
        key(Ui.RIGHT_SOFT_KEY);
        // The main screen's right soft key opens a popup whose first choice goes online; slot 19
        // and the network's mode both become 1.
        choosePopupRow(0, 0);
        assertEquals("1", SettingsStore.values[19]);
        assertEquals(1, Network.getInstance().mode);
        assertTrue(Ui.currentScreen instanceof MainScreen);
    }

    @Test
    public void g_signOutShowsTheMainScreenSignedOut() throws Exception {
        Ui.showMain();
        choose(BaseCanvas2.logoutItem);
        assertTrue(HostRunner.waitFor(() -> Network.getInstance().currentUser.length() == 0, 5000));
        assertEquals(0, Ui.menu.status);
        // button() throws if the register row is absent, so this call alone checks that the
        // signed-out menu is back.
        button(BaseCanvas2.registerItem.label);
    }

    @Test
    public void h_exitEndsTheProgram() throws Exception {
        Ui.showMain();
        // Runs last by name, since afterwards the program is disconnected and no longer the
        // current MIDlet.
        choose(BaseCanvas2.exitItem);
        // The main screen asks first (ConfirmExitAction); its first choice exits.
        choosePopupRow(0, 0);
        assertFalse(Network.getInstance().isConnected());
        assertTrue(MIDletBridge.getCurrentMIDlet() != OlaMEMIDlet.instance);
    }
}
