package unnamed;

import calrarel.CalraRel;

final class ResetAction
implements Action {
    static {
        CalraRel.classLoaded("bft");
    }

    ResetAction(BaseCanvas2 baseCanvas2) {
    }

    /**
     * Resets all UI state with no confirmation step.
     */
    public final void run() {
        Ui.resetAll();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bft");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
