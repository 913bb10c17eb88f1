package unnamed;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

/**
 * The state of a typed-code reply request (ConfirmNameAction, modes 10 to 12): whether it was
 * started, and the screen shown while it runs.
 */
public final class ReplyState {
    public static boolean started;
    /** Set while the request runs; a second code then shows pendingScreen instead. */
    public static boolean inProgress;
    public static Displayable pendingScreen;

    static {
        CalraRel.classLoaded("ReplyState");
    }

    private ReplyState() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ReplyState");
    }

    public static void staticSuperCleaningRoutine() {
        started = false;
        inProgress = false;
        pendingScreen = null;
    }
}
