/*
 * Uses the same slot lookup and order call as SendDefaultVipAction, but the last argument is the
 * chosen Ui.vipOptions entry parsed as a short.
 */
package unnamed;

import calrarel.CalraRel;

final class SendVipOrderAction implements Action {
    static {
        CalraRel.classLoaded("bar");
    }

    @Override
    public final void run() {
        Ui.closeDialog();
        int slotCode = 0;
        try {
            for (int i = 0; i < VipInfo.slots.length; i++) {
                if (VipInfo.slots[i].selected) {
                    slotCode = NameParser.slotCodes[i];
                }
            }
        } catch (Exception e) {
        }
        Ui.resetSelection();
        // Parsing happens outside the try, so a non-numeric option, or one outside the short
        // range, throws NumberFormatException from run.
        Network.getInstance().sendVipOrder(Ui.currentUser, slotCode, Short.parseShort(Ui.vipOptions.options[Ui.vipOptions.selectedIndex]));
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bar");
    }
}
