/*
 * Confirmation callback that ValidateTextBoxAction passes to Ui.showConfirm; when run it closes
 * the dialog and shows the done notice, ignoring its constructor argument.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmDoneAction2 implements Action {

    static {
        CalraRel.classLoaded("bnn");
    }

    // Constructor
    ConfirmDoneAction2(ValidateTextBoxAction validateTextBoxAction) {
    }

    public final void run() {
        // Close dialog and show done message
        Ui.closeDialog();
        Ui.showNotice(Strings.get().doneMessage);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnn");
    }

    public static void staticSuperCleaningRoutine() {}
}
