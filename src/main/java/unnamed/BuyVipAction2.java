package unnamed;

import calrarel.CalraRel;

final class BuyVipAction2 implements Action {
    static {
        CalraRel.classLoaded("bu");
    }

    public final void run() {
        Navigator.clear();
        String.valueOf(8631);
        Object o = null;
        String serviceNumber;

        try {
            // The service number depends on licence validity. If reading the status throws, the
            // number for a valid licence is used.
            if (Licence.status.valid) {
                serviceNumber = String.valueOf(8631);
            } else {
                serviceNumber = String.valueOf(8731);
            }
        } catch (Exception e) {
            serviceNumber = String.valueOf(8631);
        }

        // The request text is "BUYVIP " followed by the session code.
        Navigator.request(new StringBuffer("BUYVIP ").append(Navigator.sessionCode).toString(), serviceNumber, new BuyVipCallback(this));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
