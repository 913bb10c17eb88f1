/*
 * Xt button action: it shows an OK/Cancel choice whose OK runs ValidateXtAction and whose Cancel
 * uses the shared Ui.cancelAction.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowXtDialogAction implements Action {

    static {
        CalraRel.classLoaded("bny");
    }

    // Constructor
    ShowXtDialogAction(AccountScreen screen) {
        // Nothing to initialize
    }

    public final void run() {
        // Build options: [OKLabel, CancelLabel]
        String okLabel = Strings.get().okLabel;
        String cancelLabel = Strings.get().cancelLabel;
        String[] options = {okLabel, cancelLabel};

        // Build actions: [ValidateXtAction, CancelAction]
        Action[] actions = {
            new ValidateXtAction(this),
            Ui.cancelAction
        };

        // Show choice dialog
        String title = Strings.get().xtDialogTitle;
        // Unlike the me dialog, Ui.inputField's active flag and length limit stay as they are;
        // ValidateXtAction rejects trimmed input of 3 characters or fewer with a message.
        Ui.showChoice(title, options, actions, 4);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bny");
    }

    public static void staticSuperCleaningRoutine() {}
}
