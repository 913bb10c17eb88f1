package unnamed;

import calrarel.CalraRel;

final class ValidateXtAction implements Action {

    static {
        CalraRel.classLoaded("bnz");
    }

    // Constructor
    ValidateXtAction(ShowXtDialogAction xtDialogAction) {
    }

    public final void run() {
        // Check if input is missing or too short (less than 4 characters)
        if (Ui.inputField.getText() == null || Fonts.trim(Ui.inputField.getText()).length() <= 3) {
            Ui.showMessage(Strings.get().xtTooShortMsg, 5);
        } else {
            // Close dialog and show progress
            Ui.closeDialog();
            Ui.showProgress();

            // Build confirmation message: "XT [id]"
            String xtPrefix = "XT ";
            String inputText = Ui.inputField.getText();
            String message = new StringBuffer(xtPrefix).append(inputText).toString();

            // Show confirmation with code 8031
            int confirmCode = 8031;
            ClearAndNotifyAction confirmAction = new ClearAndNotifyAction(this);
            Ui.showConfirm(message, String.valueOf(confirmCode), confirmAction);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnz");
    }

    public static void staticSuperCleaningRoutine() {}
}
