/*
 * Handles the save button. SettingsScreen.saveSettings writes every setting into SettingsStore and
 * persists it, and Ui.refreshUi then runs once saving has finished.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveSettingsAction2 implements Action {

    private SettingsScreen owner;

    static {
        CalraRel.classLoaded("btc");
    }

    SaveSettingsAction2(SettingsScreen screen) {
        owner = screen;
    }

    public final void run() {
        SettingsScreen.saveSettings(owner);
        Ui.refreshUi();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btc");
    }

    public static void staticSuperCleaningRoutine() {}
}
