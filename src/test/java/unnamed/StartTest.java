package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

import com.mg.ola.me.main.OlaMEMIDlet;

import host.HostRunner;
import stub.server.ChatServer;

/** J1 and J2: a first start shows the terms; accepting them saves that and opens the main screen. */
public class StartTest {
    /**
     * A key as the canvas hears it. The test thread is not the host's event thread, and the
     * host's EventDispatcher.put can race with that thread over a pending paint and throw. When
     * that happens in the canvas's own last repaint, the key is handled and only that repaint
     * request is lost.
     */
    static void pressKey(int keyCode) {
        try {
            ((ScreenCanvas) Ui.getCanvas()).keyPressed(keyCode);
        } catch (NullPointerException e) {
            StackTraceElement[] trace = e.getStackTrace();
            int i = 0;
            while (i < trace.length && (trace[i].getClassName().startsWith("org.microemu.")
                    || trace[i].getClassName().startsWith("javax.microedition."))) {
                i++;
            }
            if (i == 0 || i == trace.length
                    || !trace[i].getClassName().equals(ScreenCanvas.class.getName())) {
                throw e;
            }
        }
    }

    /** Moves the focus to the top of the screen on show, then down until the item has it. */
    static void focus(BaseComponent target) {
        BaseMenu screen = Ui.currentScreen;
        for (int i = 0; i < 40; i++) {
            pressKey(-1);
        }
        for (int i = 0; i < 40 && screen.items[screen.focusedIndex()] != target; i++) {
            pressKey(-2);
        }
        assertTrue(screen.items[screen.focusedIndex()] == target);
    }

    /**
     * Starts the server's stand-in with these accounts (name, password, ...) and the program on
     * it, and accepts the terms.
     */
    static ChatServer startWithServer(String... accounts) throws Exception {
        ChatServer server = new ChatServer(0);
        server.start();
        for (int i = 0; i + 1 < accounts.length; i += 2) {
            server.addAccount(accounts[i], accounts[i + 1]);
        }
        System.setProperty("ola.server", "127.0.0.1:" + server.port());
        HostRunner.start(OlaMEMIDlet.class);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof TermsForm, 30000));
        pressKey('0');
        pressKey(Ui.LEFT_SOFT_KEY);
        return server;
    }

    @Test
    public void firstStartShowsTermsAndAcceptingOpensTheMainScreen() throws Exception {
        HostRunner.start(OlaMEMIDlet.class);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof TermsForm
                && OlaMEMIDlet.gameDisplay.getCurrent() == Ui.getCanvas(), 30000));

        // A first key closes the form's message; the left soft key then runs the form's first
        // button, the terms link, which accepts.
        pressKey('0');
        pressKey(Ui.LEFT_SOFT_KEY);

        assertTrue(Ui.currentScreen instanceof MainScreen);
        assertEquals("1", SettingsStore.values[20]);
        RecordStore store = RecordStore.openRecordStore("ola3_setting_record_name_38", false);
        assertEquals("1", new String(store.getRecord(21), "UTF-8"));
        store.closeRecordStore();
    }
}
