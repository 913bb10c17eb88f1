/*
 * Account button action: it shows an OK/Cancel choice. OK runs ShowTextBoxAction, which opens the
 * text input screen; ValidateTextBoxAction there requires at least 8 characters before sending the
 * confirmation. Cancel uses the shared Ui.cancelAction, and the screen argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowAccountChoiceAction implements Action {

    static {
        CalraRel.classLoaded("bnj");
    }

    // Constructor
    ShowAccountChoiceAction(AccountScreen screen) {
        // Nothing to initialize
    }

    public final void run() {
        // Build choice options: [OK, Cancel]
        String okLabel = Strings.get().okLabel;
        String cancelLabel = Strings.get().cancelLabel;
        String[] options = {okLabel, cancelLabel};

        // Build actions: [ShowTextBoxAction, CancelAction]
        Action[] actions = {
            new ShowTextBoxAction(this),
            Ui.cancelAction
        };

        // Show choice dialog
        String title = Strings.get().accountChoiceTitle;
        Ui.showChoice(title, options, actions, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnj");
    }

    public static void staticSuperCleaningRoutine() {}
}
