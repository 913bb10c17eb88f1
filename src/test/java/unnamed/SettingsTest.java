/*
 * Drives the settings screen by simulated key presses and checks what ends up in
 * SettingsStore.values and in the settings record store. The @BeforeClass hook starts the MIDlet
 * on the host and accepts the terms once, so every test shares one running program. Each test
 * reaches its screen through the shared helpers in StartTest. The tests also cover the start-up
 * lock dialog and the rule that a saved password is reloaded only while the session token is
 * unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mg.ola.me.main.OlaMEMIDlet;

import host.HostRunner;

/** J62: the settings screen saves its options to the settings store, and Back reverts. */
public class SettingsTest {
    /**
     * Runs once for the whole class. The tests then share this program, its static UI state and
     * its record stores.
     */
    @BeforeClass
    public static void startPastTheTerms() throws Exception {
        HostRunner.start(OlaMEMIDlet.class);
        // Start-up is asynchronous, so this polls for the terms form for up to 30 s instead of
        // checking once.
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof TermsForm, 30000));
        StartTest.pressKey('0');
        StartTest.pressKey(Ui.LEFT_SOFT_KEY);
    }

    /**
     * Calling Ui.showMain first means the settings screen is always opened from the main screen,
     * whatever screen an earlier test left. Key -5 then activates the focused item.
     */
    private static void openSettings() {
        Ui.showMain();
        StartTest.focus(BaseCanvas2.settingsItem);
        StartTest.pressKey(-5);
        assertTrue(Ui.currentScreen instanceof SettingsScreen);
    }

    /** Moves the focus down to the screen's first button (Save) or its last one (Back). */
    private static void focusButton(boolean first) {
        StartTest.focus(Ui.currentScreen.softButton(first));
    }

    /**
     * RMS record IDs start at 1, so slot n lives in record n + 1; for example, slot 12 is record
     * 13. The store is opened with create set to false, so this throws if no save has written it
     * yet. The finally block closes it even when getRecord fails.
     */
    private static String storedSetting(int slot) throws Exception {
        RecordStore store = RecordStore.openRecordStore("ola3_setting_record_name_38", false);
        try {
            return new String(store.getRecord(slot + 1), "UTF-8");
        } finally {
            store.closeRecordStore();
        }
    }

    @Test
    public void saveWritesTheChosenOptionsToTheStore() throws Exception {
        openSettings();
        // Sound is the first option: right turns it off.
        StartTest.pressKey(-4);
        assertFalse(Ui.soundOn);
        // Four rows down is the language: right chooses the default (English) table.
        for (int i = 0; i < 4; i++) {
            StartTest.pressKey(-2);
        }
        StartTest.pressKey(-4);
        assertFalse(Strings.get() instanceof VietnameseStrings);

        focusButton(true);
        StartTest.pressKey(-5);

        // Once Save has run, the sound choice is stored as "0" in slot 12 (record 13) and the
        // language as "1" in slot 16 (record 17).
        assertEquals("0", storedSetting(12));
        assertEquals("1", storedSetting(16));
        assertTrue(Ui.currentScreen instanceof MainScreen);
    }

    @Test
    public void backPutsTheDifficultyBackAndSavesNothing() throws Exception {
        openSettings();
        // Reads the starting value rather than assuming one, because earlier tests share the same
        // program state.
        int difficulty = GameConfig.lineCount;
        String stored = SettingsStore.values[37];
        // The difficulty is seven rows down. Pressing right (-4) then raises lineCount by one, as
        // the next assertion checks.
        for (int i = 0; i < 7; i++) {
            StartTest.pressKey(-2);
        }
        StartTest.pressKey(-4);
        assertEquals(difficulty + 1, GameConfig.lineCount);

        focusButton(false);
        StartTest.pressKey(-5);

        // Back must undo the in-memory change and leave slot 37 as it was before the screen
        // opened.
        assertEquals(difficulty, GameConfig.lineCount);
        assertEquals(stored, SettingsStore.values[37]);
        assertTrue(Ui.currentScreen instanceof MainScreen);
    }

    @Test
    public void aLockTimeAheadShowsOnlyTheLockAndUnlockIsRefused() throws Exception {
        // Clearing the screen first shows that start puts up only the lock dialog and no screen
        // behind it.
        Ui.currentScreen = null;
        SettingsStore.values[31] = "Locked";
        // Slot 31 marks the lock, and slot 32 holds its end time in milliseconds, here one hour
        // (3600000 ms) ahead.
        SettingsStore.values[32] = String.valueOf(System.currentTimeMillis() + 3600000L);
        Ui.start(true);
        assertTrue(Ui.currentScreen == null && Ui.dialog != null);

        // The lock's second choice asks to send the paid UNLOCK message, which is refused.
        StartTest.pressKey(Ui.RIGHT_SOFT_KEY);
        StartTest.pressKey(-5);
        // The refusal arrives as a notice and may come later, so this polls for up to 5 s.
        assertTrue(HostRunner.waitFor(() -> Ui.notice != null, 5000));
        StartTest.pressKey(-1);
        assertTrue(Ui.currentScreen == null);
        // A refused unlock must not reset the end time to "0". Key -1 has just closed the notice,
        // and no screen appeared.
        assertFalse("0".equals(SettingsStore.values[32]));

        // An end time 1 s in the past lets the same start go straight to the main screen.
        SettingsStore.values[32] = String.valueOf(System.currentTimeMillis() - 1000L);
        Ui.start(true);
        assertTrue(Ui.currentScreen instanceof MainScreen);
    }

    @Test
    public void savedPasswordsComeBackOnlyForTheSamePhone() throws Exception {
        SettingsStore.values[2] = "secret";
        SettingsStore.getInstance().save();

        // A new SettingsStore loads the values back from the record stores, as at a restart.
        new SettingsStore();
        assertEquals("secret", SettingsStore.values[2]);

        // A save that stopped partway left the coded store short: the next save still keeps it.
        RecordStore store = RecordStore.openRecordStore("ola3_music_record_name_38", false);
        // Deleting record 3 leaves that store one record short. The following save and reload must
        // still bring the password back.
        store.deleteRecord(3);
        store.closeRecordStore();
        SettingsStore.getInstance().save();
        new SettingsStore();
        assertEquals("secret", SettingsStore.values[2]);

        // Changing the token acts as another phone. The finally block restores it so later tests
        // see the original token.
        String token = OlaMEMIDlet.sessionToken;
        OlaMEMIDlet.sessionToken = token + "other";
        try {
            new SettingsStore();
            // With a different token the password slot reloads empty, and slot 30 takes the new
            // token.
            assertEquals("", SettingsStore.values[2]);
            assertEquals(OlaMEMIDlet.sessionToken, SettingsStore.values[30]);
        } finally {
            OlaMEMIDlet.sessionToken = token;
        }
    }
}
