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
    public final void execute() {
        Ui.clearScreen();
        Network.instance().exit();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
