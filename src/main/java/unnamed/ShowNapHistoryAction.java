/*
 * Closes the dialog and shows the history for Ui.napTarget, the same target ConfirmNapAction uses
 * in its NAP request.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowNapHistoryAction implements Action {
    static {
        CalraRel.classLoaded("bay");
    }

    @Override
    public final void run() {
        Ui.closeDialog();
        Ui.showHistory(Ui.napTarget);
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bay");
    }
}
