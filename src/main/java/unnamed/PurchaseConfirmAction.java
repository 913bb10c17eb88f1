package unnamed;

import calrarel.CalraRel;

final class PurchaseConfirmAction implements Action {
    static {
        CalraRel.classLoaded("bow");
    }

    PurchaseConfirmAction(BuyDialogAction parent) { this.parent = parent; }
    public final void run() {
        // The buy dialog is closed before the second menu opens. Its send action later reaches the
        // session through this object.
        Ui.closeDialog();
        String[] labels = {Strings.get().okLabel, Strings.get().cancelLabel};
        Action[] commands = {new PurchaseSendAction(this), Ui.cancelAction};
        Ui.showMenu(Strings.get().purchasePrefix + ":", labels, commands, 4);
    }
    final BuyDialogAction parent;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bow");
    }

    public static void staticSuperCleaningRoutine() {}
}
