package unnamed;

import calrarel.CalraRel;

/**
 * The photo upload under way: its caption, whom it goes to (a text sent beside it goes there
 * too), whether one is active and whether it was started.
 */
public final class TransferState {
    public static boolean active;
    public static String caption;
    public static String recipient;
    public static boolean started;

    static {
        CalraRel.classLoaded("TransferState");
    }

    private TransferState() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TransferState");
    }

    public static void staticSuperCleaningRoutine() {
        active = false;
        caption = null;
        recipient = null;
        started = false;
    }
}
