package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

import com.mg.ola.me.main.OlaMEMIDlet;

import host.HostRunner;

/** J1 and J2: a first start shows the terms; accepting them saves that and opens the main screen. */
public class StartTest {
    static void pressKey(int keyCode) {
        ((Ui) Ui.getCanvas()).keyPressed(keyCode);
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
