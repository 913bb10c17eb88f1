/*
 * Action that closes the open dialog and shows an UNLOCK confirmation, passing a fixed number as
 * text and a new ResetUnlockAction.
 */
package unnamed;

import calrarel.CalraRel;

final class UnlockAction implements Action {
    static {
        CalraRel.classLoaded("yo");
    }

    UnlockAction(Settings settings) {
    }

    public final void run() {
        Ui.closeDialog();
        Ui.showConfirm("UNLOCK", String.valueOf(8731), new ResetUnlockAction(this));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
