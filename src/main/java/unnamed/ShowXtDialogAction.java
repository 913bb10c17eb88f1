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

    public final void perform() {
        // Build options: [OKLabel, CancelLabel]
        String okLabel = Strings.getInstance().okLabel;
        String cancelLabel = Strings.getInstance().cancelLabel;
        String[] options = {okLabel, cancelLabel};

        // Build actions: [ValidateXtAction, CancelAction]
        Action[] actions = {
            new ValidateXtAction(this),
            Ui.cancelAction
        };

        // Show choice dialog
        String title = Strings.getInstance().xtDialogTitle;
        Ui.showChoice(title, options, actions, 4);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bny");
    }

    public static void staticSuperCleaningRoutine() {}
}
