package unnamed;

import calrarel.CalraRel;

final class ValidateTextBoxAction implements Action {

    static {
        CalraRel.classLoaded("bnm");
    }

    // Constructor
    ValidateTextBoxAction(ShowTextBoxAction showTextBoxAction) {
    }

    public final void run() {
        // Check if name is too short (less than 8 characters)
        if (Ui.inputScreen.getString() == null || Ui.inputScreen.getString().length() < 8) {
            Ui.showNotice(Strings.get().shortNameMsg);
        } else {
            // Hide and show progress
            Ui.hideProgress();
            Ui.showProgress();

            // Build confirmation message: "OLA [name]"
            String olaPrefix = "OLA ";
            String userName = Ui.inputScreen.getString();
            String message = new StringBuffer(olaPrefix).append(userName).toString();

            // Show confirmation with code 8331
            int confirmCode = 8331;
            ConfirmDoneAction2 confirmAction = new ConfirmDoneAction2(this);
            Ui.showConfirm(message, String.valueOf(confirmCode), confirmAction);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnm");
    }

    public static void staticSuperCleaningRoutine() {}
}
