/*
 * Closes the dialog, picks one of two fixed numbers depending on whether VipInfo.priceChoice is
 * selected, and shows a BUYVIP confirm for the current user that runs VipBuyCompletedAction.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmBuyVipAction implements Action {
    static {
        CalraRel.classLoaded("bat");
    }

    @Override
    public final void run() {
        Ui.closeDialog();
        String price = String.valueOf(8631);
        try {
            if (VipInfo.priceChoice.selected) {
                price = String.valueOf(8631);
            } else {
                price = String.valueOf(8731);
            }
        } catch (Exception e) {
            price = String.valueOf(8631);
        }
        Ui.showConfirm("BUYVIP " + Ui.currentUser, price, new VipBuyCompletedAction(this));
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bat");
    }
}
