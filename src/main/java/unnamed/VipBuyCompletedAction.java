/*
 * Runs after a BUYVIP confirm from ConfirmBuyVipAction: marks the result ok, dismisses the popup
 * and shows the VIP purchase message; the owner is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class VipBuyCompletedAction implements Action {
    static {
        CalraRel.classLoaded("bau");
    }

    VipBuyCompletedAction(ConfirmBuyVipAction owner) {
    }

    @Override
    public final void run() {
        Ui.markOk();
        Ui.dismissPopup();
        Ui.showMessage(Strings.get().vipPurchaseMessage);
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bau");
    }
}
