/*
 * Handler for the lock dialog's unlock button: closes that dialog and opens a confirmation titled
 * "UNLOCK" whose accepting action is a ResetTrialCallback.
 */
package unnamed;

import calrarel.CalraRel;

final class UnlockCallback implements Action {

    static {
        CalraRel.classLoaded("byk");
    }

    UnlockCallback(SettingsStore owner) {
    }

    public final void run() {
        Ui.closeDialog();
        Ui.showConfirm("UNLOCK",
                       String.valueOf(8731),
                       new ResetTrialCallback(this));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
