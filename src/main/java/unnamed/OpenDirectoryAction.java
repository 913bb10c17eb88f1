package unnamed;

import calrarel.CalraRel;

/** Asks the server for the directory of its rooms, which opens when it comes. */
final class OpenDirectoryAction implements Action {
    static {
        CalraRel.classLoaded("OpenDirectoryAction");
    }

    public final void run() {
        Ui.clearStatus();
        Network.getInstance().openDirectory();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenDirectoryAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
