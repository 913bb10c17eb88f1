package unnamed;

import calrarel.CalraRel;

/**
 * A row of a room's settings menu: switches one of the room's view options (0 sort, 1 filter,
 * 2 members in place of messages, 3 focus on the write line) and shows the menu again with the
 * switches as they are now.
 */
final class RoomOptionAction implements Action {
    private final int option;

    static {
        CalraRel.classLoaded("RoomOptionAction");
    }

    RoomOptionAction(int option) {
        this.option = option;
    }

    public final void run() {
        Session session = Session.current;
        if (session == null) {
            return;
        }
        if (option == 0) {
            Session.toggleSort(session);
        } else if (option == 1) {
            Session.toggleFilter(session);
        } else if (option == 2) {
            Session.reloadList(session);
        } else {
            Session.toggleFocus(session);
        }
        session.optionsSelection = 1 + 2 * option;
        new BuildSettingsMenuAction(session).run();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RoomOptionAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
