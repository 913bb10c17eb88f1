/*
 * Clears the status line, marks the session changed and calls joinChannel(0, false), the overload
 * ReconnectAction uses with true.
 */
package unnamed;

import calrarel.CalraRel;

final class JoinOwnChannelAction implements Action {
    static {
        CalraRel.classLoaded("bpd");
    }

    JoinOwnChannelAction(Session session) { this.session = session; }
    public final void run() {
        Ui.clearStatus();
        session.changed = true;
        Network.getInstance().joinChannel(0, false);
    }
    private Session session;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpd");
    }

    public static void staticSuperCleaningRoutine() {}
}
