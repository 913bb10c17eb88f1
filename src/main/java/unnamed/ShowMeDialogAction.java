/*
 * Me button action: it shows a choice dialog whose first option runs ValidateMeIdAction and whose
 * second uses the shared Ui.cancelAction. It then switches on the shared Ui.inputField and limits
 * it to 140 characters.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMeDialogAction implements Action {

    static {
        CalraRel.classLoaded("bnv");
    }

    // Constructor
    ShowMeDialogAction(AccountScreen screen) {
        // Nothing to initialize
    }

    public final void run() {
        // Build options: [MeLabel, CancelLabel]
        String meLabel = Strings.get().meLabel;
        String cancelLabel = Strings.get().cancelLabel;
        String[] options = {meLabel, cancelLabel};

        // Build actions: [ValidateMeIdAction, CancelAction]
        Action[] actions = {
            new ValidateMeIdAction(this),
            Ui.cancelAction
        };

        // Show choice dialog
        String title = Strings.get().meDialogTitle;
        Ui.showChoice(title, options, actions, 4);

        // Configure ID input field
        Ui.inputField.active = true;
        Ui.inputField.setMaxLength(140);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnv");
    }

    public static void staticSuperCleaningRoutine() {}
}
