package unnamed;

import calrarel.CalraRel;

/**
 * Shows a confirmation menu with the remove text; OK runs RemoveAction, which removes the
 * session's channel by name and closes the dialog, while Cancel runs the shared cancel action.
 */
final class ConfirmDialogAction implements Action {
    static {
        CalraRel.classLoaded("bot");
    }

    ConfirmDialogAction(Session session) { this.session = session; }
    public final void run() {
        String[] labels = {Strings.get().okLabel, Strings.get().cancelLabel};
        Action[] commands = {new RemoveAction(this), Ui.cancelAction};
        Ui.showMenu(Strings.get().removeConfirmText, labels, commands, 1);
    }
    /**
     * Read by RemoveAction through its parent reference.
     */
    final Session session;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bot");
    }

    public static void staticSuperCleaningRoutine() {}
}
