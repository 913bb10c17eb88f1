/*
 * Sets Ui.musicOn to true only when index 0 ("on") is selected. saveSettings stores the same
 * selector as (index + 1) % 2 in slot 13, so "on" is saved as 1.
 */
package unnamed;

import calrarel.CalraRel;

final class MusicToggleAction implements Action {

    private SettingsScreen owner;

    static {
        CalraRel.classLoaded("btf");
    }

    MusicToggleAction(SettingsScreen screen) {
        owner = screen;
    }

    public final void run() {
        Ui.musicOn = (SettingsScreen.getMusicOption(owner).getSelected() == 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btf");
    }

    public static void staticSuperCleaningRoutine() {}
}
