package unnamed;

import calrarel.CalraRel;

final class FlushGameTask implements Action {
    static {
        CalraRel.classLoaded("bv");
    }

    FlushGameTask(BuyVipAction2 action) {
    }

    public final void run() {
        // The order is markOk, then dismissPopup, then show the VIP purchase message.
        Ui.markOk();
        Ui.dismissPopup();
        Ui.showMessage(Strings.get().vipPurchaseMessage);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
