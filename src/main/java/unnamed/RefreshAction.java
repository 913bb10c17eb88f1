/*
 * Closes the current dialog and then calls Ui.refreshAfterRequest, so the refresh runs with the
 * dialog already gone.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction implements Action {
    static {
        CalraRel.classLoaded("bao");
    }

    @Override
    public final void run() {
        Ui.closeDialog();
        Ui.refreshAfterRequest();
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bao");
    }
}
