/*
 * Clears the current message and shows the greeting label, a space and Ui.enteredName, which
 * ConfirmNameAction sets.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowGreetingAction implements Action {
    static {
        CalraRel.classLoaded("baj");
    }

    @Override
    public final void run() {
        Ui.clearMessage();
        Ui.showMessage(Strings.get().greetingLabel + " " + Ui.enteredName);
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("baj");
    }
}
