package unnamed;

import calrarel.CalraRel;

final class ReturnToMainAction
implements Action {
    static {
        CalraRel.classLoaded("bfz");
    }

    ReturnToMainAction(BaseCanvas2 baseCanvas2) {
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
