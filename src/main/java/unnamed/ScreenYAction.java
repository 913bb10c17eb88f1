package unnamed;

import calrarel.CalraRel;

final class ScreenYAction
implements Action {
    static {
        CalraRel.classLoaded("bfz");
    }

    ScreenYAction(BaseCanvas2 baseCanvas2) {
    }

    /**
     * Shows the screen with no checks or state changes here.
     */
    public final void run() {
        Ui.returnToMain();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
