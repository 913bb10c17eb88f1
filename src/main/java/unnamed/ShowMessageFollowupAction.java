/*
 * Follow-up run after SendMeCommandAction's choice: it resets the form and shows the sent-message
 * text; the parent is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMessageFollowupAction implements Action {
    static {
        CalraRel.classLoaded("bpt");
    }

    ShowMessageFollowupAction(SendMeCommandAction parent) { }
    public final void run() {
        Ui.resetForm();
        Ui.showMessage(Strings.get().sentMessage);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpt");
    }

    public static void staticSuperCleaningRoutine() {}
}
