/*
 * Exercises every row of the main screen's VIP menu against a local server that holds one
 * signed-in account. Tests run in name order and share server state: the 200 Ken credited in j46
 * leaves 50 after a purchase, shows up in j48's history, and pays j49's 50 Ken order, leaving 0.
 * vipMenu opens the menu and picks a row, and sendPrompt reads a popup's text by reflection and
 * then confirms it. command fires an LCDUI command straight through the shown screen's listener,
 * and orderForm returns the payment form a row opens. Premium messages are refused unless
 * Connection.acceptPaidMessages is on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AccountTest.choose;
import static unnamed.AccountTest.choosePopupRow;
import static unnamed.AccountTest.message;
import static unnamed.AccountTest.signIn;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.cldc.sms.Connection;

import com.mg.ola.me.main.OlaMEMIDlet;

import host.HostRunner;
import stub.server.ChatServer;

/**
 * J45 to J50: VIP, Ken and payments from the main screen's VIP menu, against the server's
 * stand-in. Every premium text message is refused unpaid, and a VIP order is refused for want
 * of Ken, unless the test itself pays (acceptPaidMessages, creditKen).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class VipTest {
    /** The rows of the VIP menu. */
    private static final int BY_SMS = 0, WITH_KEN = 1, ACTIVATE = 2, NAP = 3, HISTORY = 4;
    /**
     * Each constant is an index into the VIP screen's items array and is used directly by vipMenu.
     */
    private static final int CATALOGUE = 5, GIFT_FORM = 6, RINGTONE_FORM = 7;
    /**
     * Shared by all tests. Its Ken balances, order log and item log carry over from test to test.
     */
    private static ChatServer server;

    @BeforeClass
    public static void startServerAndSignIn() throws Exception {
        // Signs in once and waits for the main screen, so every test starts signed in.
        server = StartTest.startWithServer("vic", "vicpass1");
        signIn("vic", "vicpass1");
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof MainScreen, 5000));
    }

    @AfterClass
    public static void stopServer() {
        // Turns paid acceptance off again, in case a test stopped while it was on, before the
        // server stops.
        Connection.acceptPaidMessages(false);
        server.stop();
    }

    /**
     * Reads the private field text of Menu from the current dialog by reflection. It throws if
     * there is no such field, or if the dialog is not a Menu.
     */
    private static String popupText() throws Exception {
        Field text = Menu.class.getDeclaredField("text");
        text.setAccessible(true);
        return (String) text.get(Ui.dialog);
    }

    /** Opens the VIP menu from the main screen, once the server's offers came, then a row. */
    private static void vipMenu(int menuRow) throws Exception {
        // Clears any old notice, so a notice from an earlier step is not taken for this row's
        // result.
        Ui.notice = null;
        Ui.showMain();
        choose(BaseCanvas2.vipItem);
        // The VIP screen appears only after the server's offers arrive, so this polls for up to 5
        // s. Its title starts with vipMenuTitle and ": ", and j46 shows the Ken balance at its
        // end.
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof VipScreen, 5000));
        assertTrue(Ui.currentScreen.title.startsWith(Strings.get().vipMenuTitle + ": "));
        choose((Button) Ui.currentScreen.items[menuRow]);
    }

    /** The Send row of the paid-message prompt; its text is the message and its number. */
    private static String sendPrompt() throws Exception {
        assertNotNull(Ui.dialog);
        // The text is read before choosing, because choosing Send moves on from this popup.
        String prompt = popupText();
        choosePopupRow(0, 0);
        return prompt;
    }

    /** A command of the phone's screen on show, as its listener hears it. */
    private static void command(Class<?> screen, String label) throws Exception {
        // The phone screen may change on another thread, so this waits up to 5 s for one of the
        // given class.
        assertTrue(HostRunner.waitFor(() -> screen.isInstance(OlaMEMIDlet.gameDisplay.getCurrent()),
                5000));
        Displayable shown = OlaMEMIDlet.gameDisplay.getCurrent();
        // getCommands and getCommandListener are looked up as declared members of the emulator's
        // Displayable and made accessible. The test can then press a command without touching the
        // device keys.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        commands.setAccessible(true);
        listener.setAccessible(true);
        Vector all = (Vector) commands.invoke(shown);
        for (int i = 0; i < all.size(); i++) {
            Command command = (Command) all.elementAt(i);
            // Only the first command with a matching label is fired. Its listener runs on the test
            // thread, with the shown screen as the source.
            if (command.getLabel().equals(label)) {
                ((CommandListener) listener.invoke(shown)).commandAction(command, shown);
                return;
            }
        }
        // Reached only when no label matches. The message lists the screen and all of its
        // commands.
        throw new AssertionError("no command " + label + " on " + shown + " " + all);
    }

    private static ConfirmPaymentForm orderForm(int menuRow) throws Exception {
        vipMenu(menuRow);
        // The row opens its form asynchronously; Ui.activeForm becomes non-null once the form is
        // up.
        assertTrue(HostRunner.waitFor(() -> Ui.activeForm != null, 5000));
        return (ConfirmPaymentForm) Ui.activeForm;
    }

    @Test
    public void j45_buyingVipByTextMessageIsRefusedUnpaid() throws Exception {
        vipMenu(BY_SMS);
        // The second choice puts 2 into the prompt text. In the paid run below, the first choice
        // sends 1.
        choosePopupRow(0, 1);
        assertTrue(sendPrompt().indexOf("BUYVIP vic 2 -> 8631") >= 0);
        assertEquals(Strings.get().sendFailedText, message());
        assertTrue(Connection.sentMessages().isEmpty());

        Connection.acceptPaidMessages(true);
        try {
            vipMenu(BY_SMS);
            choosePopupRow(0, 0);
            sendPrompt();
            assertEquals(Strings.get().vipPurchaseMessage, message());
            // The recorded form puts the number first, so the prompt's "BUYVIP ... 1 -> 8631" is
            // logged as "8631 BUYVIP ... 1".
            assertTrue(Connection.sentMessages().contains("8631 BUYVIP vic 1"));
        } finally {
            Connection.acceptPaidMessages(false);
        }
    }

    @Test
    public void j46_buyingVipWithKenNeedsEnoughKen() throws Exception {
        vipMenu(WITH_KEN);
        // That popup asks for a text (type 4): its entry comes before the rows.
        choosePopupRow(1, 1);
        // With 0 Ken the purchase is refused and the message gives the price and the balance.
        assertEquals("not enough Ken: VIP 0 costs 100 Ken, you have 0 Ken", message());

        // The credit is made on the server. Reopening the menu shows the new balance, 200 Ken, at
        // the end of the title.
        server.creditKen("vic", 200);
        vipMenu(WITH_KEN);
        assertTrue(Ui.currentScreen.title.endsWith(": 200 Ken"));
        choosePopupRow(1, 0);
        choosePopupRow(0, 0);
        // 200 Ken minus the price of 150 leaves 50. The server's balance confirms the purchase was
        // charged there.
        assertEquals("VIP 1 bought for 150 Ken; 50 Ken left", message());
        assertEquals(50, server.kenOf("vic"));
    }

    @Test
    public void j47_activatingTheVipIconIsRefusedUnpaid() throws Exception {
        vipMenu(ACTIVATE);
        assertTrue(sendPrompt().indexOf("OLAATV -> 8631") >= 0);
        assertEquals(Strings.get().sendFailedText, message());
        // A refused activation leaves GameConfig.loaded false.
        assertFalse(GameConfig.loaded);
    }

    @Test
    public void j47_b_thePaidVipIconIsOnAgainAfterARestartAndAnUnpaidOneOff() throws Exception {
        // Setting the flag by hand, without paying, does not survive a restart: the reload clears
        // it along with ShareSupport.available.
        GameConfig.loaded = true;
        restart();
        assertFalse(GameConfig.loaded || ShareSupport.available);
        ChatTest.activateThePaidVipIcon();
        assertEquals(Strings.get().vipActivatedMessage, message());
        // After the paid activation, the three values are cleared by hand. The restart must then
        // bring all three back from the saved settings.
        GameConfig.loaded = false;
        ShareSupport.available = false;
        VipInfo.current = null;
        restart();
        assertTrue(GameConfig.loaded && ShareSupport.available && VipInfo.current != null);
    }

    /** The start's load of the saved settings, as after a restart. */
    private static void restart() {
        // The saved settings are loaded first and only then applied by Ui.init, the same order as
        // at a real start.
        new SettingsStore();
        Ui.init();
    }

    @Test
    public void j48_toppingUpKenByTextMessageIsRefusedUnpaidAndTheHistoryShowsTopUps()
            throws Exception {
        vipMenu(NAP);
        // The top-up prompt is built, and sending it is refused because paid messages are off.
        assertTrue(sendPrompt().indexOf("NAP vic -> 8631") >= 0);
        assertEquals(Strings.get().sendFailedText, message());

        vipMenu(HISTORY);
        // The history comes from the server, so this polls up to 5 s for the popup that starts
        // with napHistoryLabel and the account name. Its +200 line is j46's credit.
        assertTrue(HostRunner.waitFor(() -> popupTextQuietly().startsWith(
                Strings.get().napHistoryLabel + ": vic"), 5000));
        assertTrue(popupText().indexOf("+200 Ken, balance 200 Ken") >= 0);
    }

    /**
     * Returns "" while there is no dialog or the reflection fails, so the waitFor condition never
     * throws.
     */
    private static String popupTextQuietly() {
        try {
            return Ui.dialog == null ? "" : popupText();
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void j49_anOrderFormAsksForEveryFieldThenForTheMessagesPrice() throws Exception {
        ConfirmPaymentForm form = orderForm(RINGTONE_FORM);
        // Pressing OK with the fields empty puts up an Alert whose title is missingFieldText.
        command(ConfirmPaymentForm.class, Strings.get().okLabel);
        assertTrue(HostRunner.waitFor(() -> OlaMEMIDlet.gameDisplay.getCurrent() instanceof Alert,
                5000));
        assertEquals(Strings.get().missingFieldText,
                ((Alert) OlaMEMIDlet.gameDisplay.getCurrent()).getTitle());

        ((TextField) form.get(0)).setString("Happy song");
        ((TextField) form.get(1)).setString("0901234567");
        // The alert replaced the form, so the filled form is shown again before OK is pressed.
        OlaMEMIDlet.gameDisplay.setCurrent(form);
        command(ConfirmPaymentForm.class, Strings.get().okLabel);
        // OK on the price alert leads to the send prompt. The song name appears in quotes,
        // followed by the phone number, addressed to 8731, and the send is refused unpaid.
        command(Alert.class, Strings.get().okLabel);
        assertTrue(sendPrompt().indexOf("OLA NHAC \"Happy song\" 0901234567 -> 8731") >= 0);
        assertEquals(Strings.get().sendFailedText, message());
    }

    @Test
    public void j49_anOrderThroughTheServerAsksToConfirmItsPriceAndIsPaidInKen() throws Exception {
        ConfirmPaymentForm form = orderForm(GIFT_FORM);
        ((TextField) form.get(0)).setString("amy");
        ((TextField) form.get(1)).setString("5");
        command(ConfirmPaymentForm.class, Strings.get().okLabel);
        assertTrue(HostRunner.waitFor(() -> OlaMEMIDlet.gameDisplay.getCurrent() instanceof Alert,
                5000));
        // This order is priced by the server. The alert's string gives the price in Ken, then
        // confirmSuffix.
        assertEquals(Strings.get().priceLabel + ": 50 Ken. " + Strings.get().confirmSuffix,
                ((Alert) OlaMEMIDlet.gameDisplay.getCurrent()).getString());
        command(Alert.class, Strings.get().okLabel);
        assertTrue(HostRunner.waitFor(() -> server.ordersSent().contains("vic: GIFT amy 5 Red"),
                5000));
        // The order's 50 Ken takes the 50 left after j46 down to 0.
        assertEquals(0, server.kenOf("vic"));
    }

    @Test
    public void j50_aCatalogueItemReachesTheServer() throws Exception {
        vipMenu(CATALOGUE);
        // The popup's second row sends the item. The server logs it under the account name.
        choosePopupRow(0, 1);
        assertEquals("Teddy bear sent", message());
        assertTrue(server.itemsSent().contains("vic: Teddy bear"));
    }
}
