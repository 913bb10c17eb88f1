/*
 * Toggles the session's sort, then sets command 13 to the new sort index.
 */
package unnamed;

import calrarel.CalraRel;

final class SetSortAction implements Action {
    static {
        CalraRel.classLoaded("bpp");
    }

    SetSortAction(Session session) { this.session = session; }
    public final void run() {
        // The toggle runs first so getSortIndex reads the updated state.
        Session.toggleSort(session);
        session.setCommand(13, Session.getSortIndex(session));
    }
    private Session session;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpp");
    }

    public static void staticSuperCleaningRoutine() {}
}
