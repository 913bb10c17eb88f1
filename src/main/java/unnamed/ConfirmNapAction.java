/*
 * Closes the dialog and shows a NAP confirm for Ui.napTarget with a number from GameConfig;
 * confirming runs NapCompletedAction.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmNapAction implements Action {
    static {
        CalraRel.classLoaded("bav");
    }

    @Override
    public final void run() {
        Ui.closeDialog();
        // Price comes from GameConfig.napNumber, or from altNapNumber when the choice is unselected;
        // any exception falls back to napNumber.
        String price = String.valueOf(GameConfig.napNumber);
        try {
            if (VipInfo.priceChoice.selected) {
                price = String.valueOf(GameConfig.napNumber);
            } else {
                price = String.valueOf(GameConfig.altNapNumber);
            }
        } catch (Exception e) {
            price = String.valueOf(GameConfig.napNumber);
        }
        // The message is NAP, a space and the target, so a null target appears as the text null.
        Ui.showConfirm("NAP " + Ui.napTarget, price, new NapCompletedAction(this));
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bav");
    }
}
