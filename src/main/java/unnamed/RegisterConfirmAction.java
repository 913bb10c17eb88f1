package unnamed;

import calrarel.CalraRel;

final class RegisterConfirmAction
implements Action {
    static {
        CalraRel.classLoaded("bgv");
    }

    RegisterConfirmAction(RegisterAction registerAction) {
    }

    public final void run() {
        if (Ui.nameField.getText() == null || Ui.nameField.getText().length() <= 0) {
            Ui.showError(Strings.get().fieldRequiredMsg, 5);
            return;
        }
        if (Ui.passwordField.getText() == null || Ui.passwordField.getText().length() <= 0) {
            Ui.showError(Strings.get().fieldRequiredMsg, 5);
            return;
        }
        if (Ui.confirmField.getText() == null || Ui.confirmField.getText().length() <= 0) {
            Ui.showError(Strings.get().fieldRequiredMsg, 5);
            return;
        }
        // The fields are compared untrimmed; for example, "abc123" and "abc123 " do not match.
        if (!Ui.passwordField.getText().equals(Ui.confirmField.getText())) {
            Ui.showError(Strings.get().passwordMismatchMsg, 5);
            return;
        }
        // Length is tested after matching, so a matching 5-character pair still fails here, while
        // "abcdef" (6 characters) passes.
        if (Ui.passwordField.getText().length() < 6) {
            Ui.showError(Strings.get().passwordTooShortMsg, 5);
            return;
        }
        // When name and password are equal, the dialog just closes and no request is sent.
        // Otherwise passwordChanged is set before register is called.
        if (!Ui.nameField.getText().equals(Ui.passwordField.getText())) {
            Ui.showStatus(Strings.get().pleaseWaitMsg);
            Ui.passwordChanged = true;
            Network.getInstance().register(Ui.nameField.getText(), Ui.passwordField.getText());
        } else {
            Ui.closeDialog();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
