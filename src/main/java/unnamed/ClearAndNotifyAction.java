/*
 * Confirmation callback that ValidateXtAction passes to Ui.showConfirm; when run it closes the
 * dialog and shows the done notice, and its constructor argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearAndNotifyAction implements Action {

    static {
        CalraRel.classLoaded("bnh");
    }

    // Constructor
    ClearAndNotifyAction(ValidateXtAction xtAction) {
    }

    public final void run() {
        // Close dialog
        Ui.closeDialog();

        // Show done message
        Ui.showNotice(Strings.get().doneMessage);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnh");
    }

    public static void staticSuperCleaningRoutine() {}
}
