package unnamed;

import calrarel.CalraRel;

/** Back in a room's menu shows the room again; in the room it leaves the screen. */
final class RoomBackAction implements Action {
    private final Session session;

    static {
        CalraRel.classLoaded("RoomBackAction");
    }

    RoomBackAction(Session session) {
        this.session = session;
    }

    public final void run() {
        session.back();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RoomBackAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
