/*
 * Action whose run hides all UI through Ui.hideAll. Its constructor ignores the StartupMenuTask it
 * receives.
 */
package unnamed;

import calrarel.CalraRel;

final class CancelTask implements Action {
    static {
        CalraRel.classLoaded("buu");
    }

    CancelTask(StartupMenuTask menuTask) {
    }

    public final void run() {
        Ui.hideAll();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
