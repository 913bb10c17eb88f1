package unnamed;

import calrarel.CalraRel;

final class BuyVipAction2 implements Action {
    static {
        CalraRel.classLoaded("bu");
    }

    public final void run() {
        Ui.closeDialog();
        String.valueOf(8631);
        Object o = null;
        String serviceNumber;

        try {
            // The service number depends on licence validity. If reading the price choice throws, the
            // number for a valid licence is used.
            if (VipInfo.priceChoice.selected) {
                serviceNumber = String.valueOf(8631);
            } else {
                serviceNumber = String.valueOf(8731);
            }
        } catch (Exception e) {
            serviceNumber = String.valueOf(8631);
        }

        // The request text is "BUYVIP " followed by the current user.
        Ui.showConfirm(new StringBuffer("BUYVIP ").append(Ui.currentUser).toString(), serviceNumber, new FlushGameTask(this));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
