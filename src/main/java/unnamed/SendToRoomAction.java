/*
 * Binds a send button built by Session.showRoom to one Session. Running it calls that session's
 * send, which sends only non-blank text and then clears the write line.
 */
package unnamed;

import calrarel.CalraRel;

/** Sends the room's write line to all its members. */
final class SendToRoomAction implements Action {
    private final Session session;

    static {
        CalraRel.classLoaded("SendToRoomAction");
    }

    /**
     * The session is fixed here, so the button always sends to the room it was built for.
     */
    SendToRoomAction(Session session) {
        this.session = session;
    }

    public final void run() {
        session.send();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SendToRoomAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
