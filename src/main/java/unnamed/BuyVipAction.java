/*
 * Closes the dialog and asks for confirmation of a BUYVIP command built from the current user and
 * the chosen VIP option, passing a port string picked from the price choice.
 */
package unnamed;

import calrarel.CalraRel;

final class BuyVipAction implements Action {
    static {
        CalraRel.classLoaded("bq");
    }

    public final void run() {
        Ui.closeDialog();
        String.valueOf(8631);
        Object o = null;
        String port;
        // A selected priceChoice gives 8631 and an unselected one 8731; any exception while
        // reading it falls back to 8631.
        try { if (VipInfo.priceChoice.selected) port = String.valueOf(8631); else port = String.valueOf(8731); } catch (Exception e) { port = String.valueOf(8631); }
        // vipOptions.selectedIndex must lie within vipOptions.options.
        Ui.showConfirm("BUYVIP " + Ui.currentUser + " " + Ui.vipOptions.options[Ui.vipOptions.selectedIndex], port, new VipPurchaseSuccessAction(null));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bq");
    }

    public static void staticSuperCleaningRoutine() {}
}
