/*
 * Works like the plain BUYVIP confirm but appends the chosen Ui.vipOptions entry to the message;
 * it picks one of two fixed numbers from VipInfo.priceChoice and runs VipPurchaseSuccessAction on
 * confirmation.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmVipPurchaseAction implements Action {
    static {
        CalraRel.classLoaded("bap");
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
        // selectedIndex must be a valid index into options here, because it is read outside the
        // try.
        Ui.showConfirm("BUYVIP " + Ui.currentUser + " " + Ui.vipOptions.options[Ui.vipOptions.selectedIndex], price, new VipPurchaseSuccessAction(this));
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bap");
    }
}
