package unnamed;

import calrarel.CalraRel;

final class ValidateMeIdAction implements Action {

    static {
        CalraRel.classLoaded("bnw");
    }

    // Constructor
    ValidateMeIdAction(ShowMeDialogAction meDialogAction) {
        // Nothing to initialize
    }

    public final void run() {
        // Check if ID is empty
        if (Ui.inputField.getText() == null || Fonts.trim(Ui.inputField.getText()).length() <= 0) {
            return;
        }

        // Close dialog and show progress
        Ui.closeDialog();
        Ui.showProgress();

        // Build confirmation message: "ME [id]"
        String mePrefix = "ME ";
        String idText = Ui.inputField.getText();
        String message = new StringBuffer(mePrefix).append(idText).toString();

        // Show confirmation with code 8031
        int confirmCode = 8031;
        ConfirmMeAction confirmAction = new ConfirmMeAction(this);
        Ui.showConfirm(message, String.valueOf(confirmCode), confirmAction);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnw");
    }

    public static void staticSuperCleaningRoutine() {}
}
