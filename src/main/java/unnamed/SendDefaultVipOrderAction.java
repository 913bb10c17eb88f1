/*
 * Closes the dialog and takes the slot code of the last selected VIP slot. It then resets the
 * selection and sends a VIP order for Ui.currentUser with that code and a short of zero.
 */
package unnamed;

import calrarel.CalraRel;

final class SendDefaultVipOrderAction implements Action {

    static {
        CalraRel.classLoaded("bt");
    }

    public final void run() {
        Ui.closeDialog();
        int score = 0;
        // If no slot is selected, score stays 0. Any exception inside the loop is swallowed, and
        // score keeps the last code found before it.
        try {
            for (int index = 0; index < VipInfo.slots.length; ++index) {
                if (VipInfo.slots[index].selected) {
                    score = NameParser.slotCodes[index];
                }
            }
        } catch (Exception ex) {
        }
        Ui.resetSelection();
        Network.getInstance().sendVipOrder(Ui.currentUser, score, (short) 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bt");
    }

    public static void staticSuperCleaningRoutine() {}
}
