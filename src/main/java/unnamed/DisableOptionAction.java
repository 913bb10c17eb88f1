/*
 * Shows the reset-done message, clears the selection and hides the contact group; the session
 * passed to the constructor is not used.
 */
package unnamed;

import calrarel.CalraRel;

final class DisableOptionAction implements Action {
    static {
        CalraRel.classLoaded("bpj");
    }

    DisableOptionAction(Session session) { }
    public final void run() {
        Ui.showInfo(Strings.get().resetDoneText);
        Ui.clearSelection();
        Ui.contactGroup.visible = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpj");
    }

    public static void staticSuperCleaningRoutine() {}
}
