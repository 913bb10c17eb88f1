/*
 * Sets Ui.soundOn to true only when index 0 ("on") is selected. saveSettings stores the selector
 * as (index + 1) % 2 in slot 12, so "on" is saved as 1.
 */
package unnamed;

import calrarel.CalraRel;

final class SoundToggleAction implements Action {

    private SettingsScreen owner;

    static {
        CalraRel.classLoaded("bsv");
    }

    SoundToggleAction(SettingsScreen screen) {
        owner = screen;
    }

    public final void run() {
        Ui.soundOn = (SettingsScreen.getSoundOption(owner).getSelected() == 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bsv");
    }

    public static void staticSuperCleaningRoutine() {}
}
