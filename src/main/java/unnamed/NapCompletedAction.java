/*
 * Runs after a NAP request is confirmed: marks the result ok, dismisses the popup and shows the
 * request-sent message; the owner argument is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class NapCompletedAction implements Action {
    static {
        CalraRel.classLoaded("baw");
    }

    NapCompletedAction(ConfirmNapAction owner) {
    }

    @Override
    public final void run() {
        Ui.markOk();
        Ui.dismissPopup();
        Ui.showMessage(Strings.get().requestSentMessage);
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("baw");
    }
}
