package unnamed;

import calrarel.CalraRel;

/**
 * The yes of the main screen's exit question (ConfirmExitAction): the exit itself (ExitAction)
 * signs the user out and ends the program.
 */
final class ExitConfirmAction implements Action {
    static {
        CalraRel.classLoaded("ExitConfirmAction");
    }

    ExitConfirmAction(ConfirmExitAction owner) {
    }

    public final void run() {
        new ExitAction().run();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ExitConfirmAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
