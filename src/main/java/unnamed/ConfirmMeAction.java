/*
 * Confirmation callback that ValidateMeIdAction passes to Ui.showConfirm; when run it closes the
 * dialog and shows the me success notice, and its constructor argument is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmMeAction implements Action {

    static {
        CalraRel.classLoaded("bnx");
    }

    // Constructor
    ConfirmMeAction(ValidateMeIdAction validateMeIdAction) {
        // Nothing to initialize
    }

    public final void run() {
        // Close dialog and show success message
        Ui.closeDialog();
        Ui.showNotice(Strings.get().meSuccessMsg);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnx");
    }

    public static void staticSuperCleaningRoutine() {}
}
