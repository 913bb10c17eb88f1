/*
 * Clears the status line and opens a fixed support path through the network singleton; the session
 * argument is dropped.
 */
package unnamed;

import calrarel.CalraRel;

final class SupportLinkAction implements Action {
    static {
        CalraRel.classLoaded("bpg");
    }

    SupportLinkAction(Session session) { }
    public final void run() {
        Ui.clearStatus();
        Network.getInstance().openUrl("ola/help/2010/03/bc");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpg");
    }

    public static void staticSuperCleaningRoutine() {}
}
