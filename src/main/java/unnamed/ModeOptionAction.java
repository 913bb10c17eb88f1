/*
 * Copies the mode selector's choice into GameConfig.columnCount. Index 0 gives 0, and any other
 * index gives 1, so only two values ever come from here. SettingsScreen.saveSettings writes slot
 * 42 from the result.
 */
package unnamed;

import calrarel.CalraRel;

final class ModeOptionAction implements Action {

    private SettingsScreen owner;

    static {
        CalraRel.classLoaded("btj");
    }

    ModeOptionAction(SettingsScreen screen) {
        owner = screen;
    }

    public final void run() {
        switch (SettingsScreen.getModeOption(owner).getSelected()) {
            case 0:
                GameConfig.columnCount = 0;
                break;
            default:
                GameConfig.columnCount = 1;
                break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btj");
    }

    public static void staticSuperCleaningRoutine() {}
}
