/*
 * Rejoins the session's channel with true as the last argument, after clearing the status line and
 * marking the session changed.
 */
package unnamed;

import calrarel.CalraRel;

final class ReconnectAction implements Action {
    static {
        CalraRel.classLoaded("bpb");
    }

    ReconnectAction(Session session) { this.session = session; }
    public final void run() {
        Ui.clearStatus();
        session.changed = true;
        // Only when the channel name equals Ui.userName and isSelfChannel holds is joinChannel(0,
        // true) used; otherwise the name goes with key 0. A null channelName throws
        // NullPointerException.
        if (session.channelName.equals(Ui.userName) && Session.isSelfChannel(session))
            Network.getInstance().joinChannel(0, true);
        else
            Network.getInstance().joinChannel(session.channelName, 0, true);
    }
    private Session session;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpb");
    }

    public static void staticSuperCleaningRoutine() {}
}
