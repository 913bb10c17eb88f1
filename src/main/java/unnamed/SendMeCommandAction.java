/*
 * Send handler of ShowRequestDialogAction: it builds a ME command from the typed text and the user
 * name and shows it as a choice, with ShowMessageFollowupAction as its follow-up.
 */
package unnamed;

import calrarel.CalraRel;

final class SendMeCommandAction implements Action {
    static {
        CalraRel.classLoaded("bps");
    }

    SendMeCommandAction(ShowRequestDialogAction parent) { }
    public final void run() {
        // Null or blank text does nothing. Example: text hi and user bob give "ME hi @bob".
        if (Ui.inputField.getText() != null && Fonts.trim(Ui.inputField.getText()).length() > 0) {
            Ui.resetForm();
            Ui.clearStatus();
            Ui.showChoice("ME " + Ui.inputField.getText() + " @" + Ui.userName, String.valueOf(8031), new ShowMessageFollowupAction(this));
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bps");
    }

    public static void staticSuperCleaningRoutine() {}
}
