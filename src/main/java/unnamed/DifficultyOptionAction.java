/*
 * Maps the difficulty selector's index onto GameConfig.lineCount. Indices 0, 1 and 2 pass through
 * unchanged, and every other index, including the fourth entry at 3, yields 3. The change takes
 * effect at once but is stored only by saveSettings, and revertSettings puts back the value the
 * screen captured when it was built.
 */
package unnamed;

import calrarel.CalraRel;

final class DifficultyOptionAction implements Action {

    private SettingsScreen owner;

    static {
        CalraRel.classLoaded("btl");
    }

    DifficultyOptionAction(SettingsScreen screen) {
        owner = screen;
    }

    public final void run() {
        switch (SettingsScreen.getDifficultyOption(owner).getSelected()) {
            case 0:
                GameConfig.lineCount = 0;
                break;
            case 1:
                GameConfig.lineCount = 1;
                break;
            case 2:
                GameConfig.lineCount = 2;
                break;
            default:
                GameConfig.lineCount = 3;
                break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btl");
    }

    public static void staticSuperCleaningRoutine() {}
}
