/*
 * Records an empty string with 0L through Session.record; the session given to the constructor is
 * never stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearRoomMessagesAction implements Action {
    static {
        CalraRel.classLoaded("bpi");
    }

    ClearRoomMessagesAction(Session session) { }
    public final void run() { Session.record("", 0L); }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpi");
    }

    public static void staticSuperCleaningRoutine() {}
}
