/*
 * Toggles the session's filter, then sets command 13 to the new filter index.
 */
package unnamed;

import calrarel.CalraRel;

final class SetFilterAction implements Action {
    static {
        CalraRel.classLoaded("bpq");
    }

    SetFilterAction(Session session) { this.session = session; }
    public final void run() {
        // The toggle runs first so getFilterIndex reads the updated state.
        Session.toggleFilter(session);
        session.setCommand(13, Session.getFilterIndex(session));
    }
    private Session session;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpq");
    }

    public static void staticSuperCleaningRoutine() {}
}
