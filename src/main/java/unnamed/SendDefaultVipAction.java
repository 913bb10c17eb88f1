/*
 * Closes the dialog, maps the selected VipInfo slot to its code, resets the selection, and sends a
 * VIP order for the current user with a fixed last argument of 0.
 */
package unnamed;

import calrarel.CalraRel;

final class SendDefaultVipAction implements Action {
    static {
        CalraRel.classLoaded("bas");
    }

    @Override
    public final void run() {
        Ui.closeDialog();
        int slotCode = 0;
        try {
            // The last selected slot wins; with none selected the code stays 0, and an exception
            // keeps whatever code was found before it.
            for (int i = 0; i < VipInfo.slots.length; i++) {
                if (VipInfo.slots[i].selected) {
                    slotCode = NameParser.slotCodes[i];
                }
            }
        } catch (Exception e) {
        }
        Ui.resetSelection();
        Network.getInstance().sendVipOrder(Ui.currentUser, slotCode, (short) 0);
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bas");
    }
}
