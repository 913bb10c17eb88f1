package unnamed;

import calrarel.CalraRel;

/**
 * The yes of the main screen's exit question (ConfirmExitAction): the user is signed out and the
 * program ends, as the main screen's exit command does.
 */
final class ExitConfirmAction implements Action {
    static {
        CalraRel.classLoaded("ExitConfirmAction");
    }

    ExitConfirmAction(ConfirmExitAction owner) {
    }

    public final void run() {
        Ui.clearScreen();
        Network.getInstance().exit();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ExitConfirmAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
