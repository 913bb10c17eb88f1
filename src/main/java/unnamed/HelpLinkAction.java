/*
 * Clears the status line and opens a fixed help path through the network singleton; the session
 * argument is dropped.
 */
package unnamed;

import calrarel.CalraRel;

final class HelpLinkAction implements Action {
    static {
        CalraRel.classLoaded("bpf");
    }

    HelpLinkAction(Session session) { }
    public final void run() {
        Ui.clearStatus();
        Network.getInstance().openUrl("ola/help/2010/05/113");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpf");
    }

    public static void staticSuperCleaningRoutine() {}
}
