/*
 * These tests drive the running program through its help screen and check what it asks the host to
 * open. A message listener, registered before the program starts, collects the URL of each host
 * request into a list. request() waits for the oldest URL and removes it, so each test consumes
 * its own requests in order. Settings field 21 decides whether a link asks first; tests set it
 * directly, and one checks that answering yes writes "1" both in memory and to the record store.
 * Methods run in name order, so the test that ends the program, prefixed z_, runs last.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.AccountTest.button;
import static unnamed.AccountTest.choose;
import static unnamed.AccountTest.choosePopupRow;
import static unnamed.AccountTest.message;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.lcdui.TextBox;
import javax.microedition.rms.RecordStore;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;

import com.mg.ola.me.main.OlaMEMIDlet;

import host.HostRunner;
import stub.server.ChatServer;

/**
 * J63 to J66: the help screen's pages, web links and hotlines, and the link setting. The host
 * tells each platform request as an info message, which the test listens to.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LinksTest {
    /**
     * Text that starts a host request message; everything after it is the URL.
     */
    private static final String REQUEST = "MIDlet requests that the device handle the following URL: ";
    /**
     * The listener fills this list and request() drains it, so a copy-on-write list lets the
     * waiting test read it while an add happens.
     */
    private static final List<String> requests = new CopyOnWriteArrayList<String>();
    private static ChatServer server;

    @BeforeClass
    public static void startServerAndProgram() throws Exception {
        // Registered before the program starts, so no request made during start-up is missed.
        Message.addListener((level, title, text, error) -> {
            if (text != null && text.startsWith(REQUEST)) {
                requests.add(text.substring(REQUEST.length()));
            }
        });
        server = StartTest.startWithServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the help screen from the main screen and chooses its row with this label. */
    private static void chooseHelpRow(String label) {
        // Starting from the main screen reaches the help item whatever screen the previous test
        // left open.
        Ui.showMain();
        choose(BaseCanvas2.helpItem);
        assertTrue(Ui.currentScreen instanceof SupportScreen);
        choose(button(label));
    }

    private static String request() throws Exception {
        // Fails the test if no request arrives within 5000 ms; removing index 0 takes the oldest,
        // so a request left over from one test would shift the next test's results.
        assertTrue(HostRunner.waitFor(() -> !requests.isEmpty(), 5000));
        return requests.remove(0);
    }

    private static String storedLinkSetting() throws Exception {
        // With false, the store must already exist, and openRecordStore throws otherwise; record
        // 22 is read as the stored link setting, and finally closes the store even when the read
        // fails.
        RecordStore store = RecordStore.openRecordStore("ola3_setting_record_name_38", false);
        try {
            return new String(store.getRecord(22), "UTF-8");
        } finally {
            store.closeRecordStore();
        }
    }

    @Test
    public void j64_aHelpRowShowsThePageTheServerServes() throws Exception {
        chooseHelpRow(Strings.get().helpLabel);
        // The page file on disk, read as UTF-8, must match the shown message exactly, so the
        // program shows the page text unchanged.
        String served = new String(Files.readAllBytes(Paths.get("stubs/pages/ola/help/2010/05/113.txt")),
                StandardCharsets.UTF_8);
        assertEquals(served, message());
        assertTrue(Ui.currentScreen instanceof SupportScreen);
    }

    @Test
    public void j64_aPathTheServerDoesNotHoldIsNotFound() throws Exception {
        // Asks the network layer directly for a path with no page file, skipping the help screen.
        Network.getInstance().openUrl("ola/help/2010/01/none");
        assertEquals("page not found", message());
    }

    @Test
    public void j65_aWebLinkIsRequestedAndTheProgramGoesOn() throws Exception {
        // "1" makes links open without a question, as the j63 test below shows.
        SettingsStore.values[21] = "1";
        chooseHelpRow(Strings.get().homePageLabel);
        assertEquals("http://portal.example", request());
        // The host needs no exit for a link, so the program keeps running on its screen.
        assertSame(OlaMEMIDlet.instance, MIDletBridge.getCurrentMIDlet());
        assertTrue(Ui.currentScreen instanceof SupportScreen);
    }

    @Test
    public void j66_aHotlineRowCallsItsNumber() throws Exception {
        // The first hotline row is labelled with the hotline label followed by " 1".
        chooseHelpRow(Strings.get().hotlineLabel + " 1");
        assertEquals("tel:5550100100", request());
    }

    @Test
    public void j63_aLinkAsksFirstAndYesRemembersThatLinksOpenAtOnce() throws Exception {
        // An empty setting makes the program ask before opening a link.
        SettingsStore.values[21] = "";
        chooseHelpRow(Strings.get().websiteLabel);
        assertTrue(HostRunner.waitFor(() -> Ui.dialog != null, 5000));
        // While the question is open, nothing has reached the host yet.
        assertTrue(requests.isEmpty());
        // The first row of the question answers yes.
        choosePopupRow(0, 0);
        assertEquals("http://wap.chat.example", request());
        assertEquals("1", SettingsStore.values[21]);
        assertEquals("1", storedLinkSetting());

        // The next link opens without a question.
        chooseHelpRow(Strings.get().homePageLabel);
        assertEquals("http://portal.example", request());
        assertNull(Ui.dialog);
    }

    @Test
    public void j63_noClosesThePromptAndBringsBackThePhoneScreen() throws Exception {
        SettingsStore.values[21] = "";
        // A phone screen is shown first, so the test can see the prompt switch to the program's
        // canvas and "No" switch back.
        TextBox box = new TextBox("text", "", 10, 0);
        OlaMEMIDlet.gameDisplay.setCurrent(box);
        assertTrue(HostRunner.waitFor(() -> OlaMEMIDlet.gameDisplay.getCurrent() == box, 5000));
        Ui.openUrl("http://portal.example");
        assertTrue(HostRunner.waitFor(() -> Ui.dialog != null, 5000));
        assertTrue(HostRunner.waitFor(
                () -> OlaMEMIDlet.gameDisplay.getCurrent() == Ui.getCanvas(), 5000));

        // The second row answers no.
        choosePopupRow(0, 1);
        assertTrue(HostRunner.waitFor(() -> OlaMEMIDlet.gameDisplay.getCurrent() == box, 5000));
        assertNull(Ui.dialog);
        assertNull("no wait is left on the canvas", Ui.progress);
        assertTrue(requests.isEmpty());
        // No leaves the setting empty, so the next link asks again.
        assertEquals("", SettingsStore.values[21]);
    }

    /** Last, as it ends the program: setting "0" asks, opens the link, then exits. */
    @Test
    public void z_j63_askThenExitOpensTheLinkAndEndsTheProgram() throws Exception {
        SettingsStore.values[21] = "0";
        chooseHelpRow(Strings.get().homePageLabel);
        assertTrue(HostRunner.waitFor(() -> Ui.dialog != null, 5000));
        choosePopupRow(0, 0);
        assertEquals("http://portal.example", request());
        // Once the host has ended the program, its MIDlet is no longer the current one.
        assertTrue(HostRunner.waitFor(() -> MIDletBridge.getCurrentMIDlet() != OlaMEMIDlet.instance, 5000));
    }
}
