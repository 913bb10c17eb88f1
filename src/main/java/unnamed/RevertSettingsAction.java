/*
 * Handles the back button. SettingsScreen.revertSettings restores the difficulty and theme, and
 * Ui.refreshUi then runs. Other globals that the option actions changed stay as they are.
 */
package unnamed;

import calrarel.CalraRel;

final class RevertSettingsAction implements Action {

    private SettingsScreen owner;

    static {
        CalraRel.classLoaded("bte");
    }

    RevertSettingsAction(SettingsScreen screen) {
        owner = screen;
    }

    public final void run() {
        SettingsScreen.revertSettings(owner);
        Ui.refreshUi();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bte");
    }

    public static void staticSuperCleaningRoutine() {}
}
