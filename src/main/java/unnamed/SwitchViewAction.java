/*
 * Reloads the session's list through Session.reloadList; the session is held only for that call.
 */
package unnamed;

import calrarel.CalraRel;

final class SwitchViewAction implements Action {
    static {
        CalraRel.classLoaded("bqb");
    }

    SwitchViewAction(Session session) { this.session = session; }
    public final void run() { Session.reloadList(session); }
    private Session session;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bqb");
    }

    public static void staticSuperCleaningRoutine() {}
}
