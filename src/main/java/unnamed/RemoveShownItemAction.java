/*
 * Clears the screen and dialog and, when Ui.logger exists, records Images.currentId with
 * MainMenuScreen.pendingCode. It then refreshes, clears the screen again and asks Network to
 * remove the current id.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveShownItemAction implements Action {
    static {
        CalraRel.classLoaded("btv");
    }

    RemoveShownItemAction(ShowSettingsTask owner) {
    }

    public final void run() {
        Ui.clearScreen();
        Ui.closeDialog();
        if (Ui.logger != null) {
            Ui.logger.record(String.valueOf(Images.currentId), MainMenuScreen.pendingCode);
        }

        Ui.refresh();
        Ui.clearScreen();
        Network.getInstance().remove(Images.currentId);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
