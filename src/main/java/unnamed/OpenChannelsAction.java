package unnamed;

import calrarel.CalraRel;

/** The main screen's channels command: the room on show, or the screen to join one from. */
final class OpenChannelsAction implements Action {
    static {
        CalraRel.classLoaded("OpenChannelsAction");
    }

    public final void run() {
        Session.open();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenChannelsAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
