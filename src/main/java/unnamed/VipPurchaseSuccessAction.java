/*
 * Runs after a confirm from ConfirmVipPurchaseAction and takes the same steps as
 * VipBuyCompletedAction: mark ok, dismiss the popup, show the VIP purchase message.
 */
package unnamed;

import calrarel.CalraRel;

final class VipPurchaseSuccessAction implements Action {
    static {
        CalraRel.classLoaded("baq");
    }

    VipPurchaseSuccessAction(ConfirmVipPurchaseAction owner) {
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
        CalraRel.classLoaded("baq");
    }
}
