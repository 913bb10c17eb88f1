/*
 * Clears the current message and then shows the request-sent text, the same text
 * NapCompletedAction shows.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMessageAction implements Action {
    static {
        CalraRel.classLoaded("bai");
    }

    @Override
    public final void run() {
        Ui.clearMessage();
        Ui.showMessage(Strings.get().requestSentMessage);
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bai");
    }
}
