package unnamed;

import calrarel.CalraRel;

/**
 * The file upload under way: its caption, whom it goes to (a text sent beside it goes there
 * too) and whether it was started.
 */
public final class UploadState {
    public static String caption;
    public static String recipient;
    public static boolean started;

    static {
        CalraRel.classLoaded("UploadState");
    }

    private UploadState() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("UploadState");
    }

    public static void staticSuperCleaningRoutine() {
        caption = null;
        recipient = null;
        started = false;
    }
}
