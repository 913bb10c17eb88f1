/*
 * Cancel action of LoginAction's mode-1 confirmation dialog: it closes the dialog and switches off
 * the loading state that LoginAction turned on for the screen it was built with.
 */
package unnamed;

import calrarel.CalraRel;

final class CancelLoginAction implements Action {

    // Fields
    private LoginAction loginAction;

    static {
        CalraRel.classLoaded("bnt");
    }

    // Constructor
    CancelLoginAction(LoginAction loginAction) {
        this.loginAction = loginAction;
    }

    public final void run() {
        // Close the dialog
        Ui.closeDialog();

        // Stop loading state
        this.loginAction.screen.setLoading(false);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnt");
    }

    public static void staticSuperCleaningRoutine() {}
}
