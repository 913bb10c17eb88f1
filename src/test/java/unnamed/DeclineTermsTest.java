package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

import com.mg.ola.me.main.OlaMEMIDlet;

import host.HostRunner;

/** J2: declining the terms ends the program with nothing saved. */
public class DeclineTermsTest {
    @Test
    public void theOkButtonOfTheTermsEndsTheProgram() throws Exception {
        HostRunner.start(OlaMEMIDlet.class);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof TermsForm, 30000));
        StartTest.pressKey('0');

        // The right soft key runs the form's last button, the OK button, which declines.
        StartTest.pressKey(Ui.RIGHT_SOFT_KEY);

        assertTrue(MIDletBridge.getCurrentMIDlet() != OlaMEMIDlet.instance);
        assertTrue(!"1".equals(SettingsStore.values[20]));
    }
}
