/*
 * Shows a request menu with send and cancel labels; send runs SendMeCommandAction on the input
 * field text.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowRequestDialogAction implements Action {
    static {
        CalraRel.classLoaded("bpr");
    }

    ShowRequestDialogAction(Session session) { }
    public final void run() {
        String[] labels = {Strings.get().sendLabel, Strings.get().cancelLabel};
        Action[] commands = {new SendMeCommandAction(this), Ui.cancelAction};
        Ui.showMenu(Strings.get().requestTitle, labels, commands, 4);
        // These are set after showMenu, so they are the last settings applied to the field: it is
        // made active and capped at 140 characters.
        Ui.inputField.active = true;
        Ui.inputField.setMaxLength(140);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpr");
    }

    public static void staticSuperCleaningRoutine() {}
}
