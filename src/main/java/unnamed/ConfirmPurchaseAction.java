/*
 * Closes the open dialog, then passes Images.currentItem and status 0 to Network.updateStatus.
 * MainMenuScreen's shared VIP button runs it.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmPurchaseAction implements Action {
    static {
        CalraRel.classLoaded("btw");
    }

    public final void run() {
        Ui.closeDialog();
        Network.getInstance().updateStatus(Images.currentItem, (short) 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
