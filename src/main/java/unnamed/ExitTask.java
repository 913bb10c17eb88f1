/*
 * Yes action of the exit dialog shown by StartupMenuTask. It hides all UI, then sets the menu
 * state to 9 through Ui.setMenuState.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitTask implements Action {
    static {
        CalraRel.classLoaded("buv");
    }

    ExitTask(StartupMenuTask menuTask) {
    }

    public final void run() {
        Ui.hideAll();
        Ui.setMenuState((short) 9);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
