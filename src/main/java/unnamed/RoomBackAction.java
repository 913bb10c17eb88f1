package unnamed;

import calrarel.CalraRel;

/**
 * Back in a room's menu shows the room again; in the room it leaves the screen. Without a room it
 * is the menus' close (Ui.closeAction): it closes the popup, or the list shown in a room's place.
 */
final class RoomBackAction implements Action {
    private final Session session;

    static {
        CalraRel.classLoaded("RoomBackAction");
    }

    RoomBackAction(Session session) {
        this.session = session;
    }

    public final void run() {
        if (session != null) {
            session.back();
            return;
        }
        Ui.dismissPopup();
        if (Ui.currentScreen instanceof Session) {
            ((Session) Ui.currentScreen).showRoom();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RoomBackAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
