/*
 * Confirm action of the dialog built by ConfirmDialogTask. It clears the input and closes the menu
 * before asking Network to leave Images.target.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmActionTask implements Action {
    static {
        CalraRel.classLoaded("bug");
    }

    ConfirmActionTask(ConfirmDialogTask dialogTask) {
    }

    public final void run() {
        Ui.clearInput();
        Ui.closeMenu();
        Network.getInstance().leave(Images.target);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bug");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
