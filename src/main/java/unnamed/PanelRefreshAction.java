/*
 * Closes the current dialog and calls Ui.refreshAfterRequest; it takes no constructor arguments,
 * so it needs no session.
 */
package unnamed;

import calrarel.CalraRel;

final class PanelRefreshAction implements Action {
    static {
        CalraRel.classLoaded("bp");
    }

    public final void run() {
        // It closes the dialog before opening the options.
        Ui.closeDialog();
        Ui.refreshAfterRequest();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bp");
    }

    public static void staticSuperCleaningRoutine() {}
}
