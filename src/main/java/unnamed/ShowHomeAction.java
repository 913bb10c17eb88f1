/*
 * Home button action that delegates straight to Ui.showHome; the screen passed to the constructor
 * is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowHomeAction implements Action {

    static {
        CalraRel.classLoaded("bno");
    }

    // Constructor
    ShowHomeAction(AccountScreen screen) {
        // Nothing to initialize
    }

    public final void run() {
        // Simply shows the home screen
        Ui.showHome();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bno");
    }

    public static void staticSuperCleaningRoutine() {}
}
