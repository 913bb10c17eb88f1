package unnamed;

import calrarel.CalraRel;

final class ExitAction
implements Action {
    static {
        CalraRel.classLoaded("bgr");
    }

    /**
     * Clears the screen before the exit request.
     */
    public final void run() {
        Ui.clearScreen();
        Network.getInstance().exit();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
