/*
 * Clears the status line and joins the session's channel with its key, passing false as the last
 * argument.
 */
package unnamed;

import calrarel.CalraRel;

final class ChannelJoinAction implements Action {
    static {
        CalraRel.classLoaded("bor");
    }

    ChannelJoinAction(Session session) { this.session = session; }
    public final void run() {
        Ui.clearStatus();
        // When Session.isSelfChannel holds, only the key is passed; otherwise the channel name
        // goes with it.
        if (Session.isSelfChannel(session))
            Network.getInstance().joinChannel(session.channelKey, false);
        else
            Network.getInstance().joinChannel(session.channelName, session.channelKey, false);
    }
    private Session session;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bor");
    }

    public static void staticSuperCleaningRoutine() {}
}
