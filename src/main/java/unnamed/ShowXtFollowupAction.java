/*
 * Follow-up for ShowXtMessageAction's choice: it resets the form and shows the xt message text;
 * the parent reference is dropped.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowXtFollowupAction implements Action {
    static {
        CalraRel.classLoaded("bpv");
    }

    ShowXtFollowupAction(ShowXtMessageAction parent) { }
    public final void run() {
        Ui.resetForm();
        Ui.showMessage(Strings.get().xtMessage);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpv");
    }

    public static void staticSuperCleaningRoutine() {}
}
