package unnamed;

import calrarel.CalraRel;

final class LogoutAction
implements Action {
    static {
        CalraRel.classLoaded("bgq");
    }

    LogoutAction(BaseCanvas2 baseCanvas2) {
    }

    /**
     * The wait status is shown before the logout request.
     */
    public final void run() {
        Ui.showStatus(Strings.get().pleaseWaitMsg);
        Network.getInstance().logout();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
