/*
 * Reload button action that delegates straight to Ui.reload; the screen passed to the constructor
 * is ignored and nothing is stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadAction implements Action {

    static {
        CalraRel.classLoaded("bnp");
    }

    // Constructor
    ReloadAction(AccountScreen screen) {
        // Nothing to initialize
    }

    public final void run() {
        // Simply calls reload method
        Ui.reload();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnp");
    }

    public static void staticSuperCleaningRoutine() {}
}
