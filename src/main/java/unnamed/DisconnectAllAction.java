/*
 * Clears the status line, marks the session changed and asks the network singleton to drop all
 * connections.
 */
package unnamed;

import calrarel.CalraRel;

final class DisconnectAllAction implements Action {
    static {
        CalraRel.classLoaded("bqa");
    }

    DisconnectAllAction(Session session) { this.session = session; }
    public final void run() {
        Ui.clearStatus();
        // The flag is set before the disconnect, in the same order the join actions use.
        session.changed = true;
        Network.getInstance().disconnectAll();
    }
    private Session session;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bqa");
    }

    public static void staticSuperCleaningRoutine() {}
}
