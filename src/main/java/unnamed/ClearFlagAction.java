/*
 * Turns GameConfig.debugMode off and refreshes the UI. MainMenuScreen binds it to its okLabel
 * cancel button, and the screen argument is unused.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearFlagAction implements Action {
    static {
        CalraRel.classLoaded("bua");
    }

    ClearFlagAction(MainMenuScreen screen) {
    }

    public final void run() {
        GameConfig.debugMode = false;
        Ui.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bua");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
