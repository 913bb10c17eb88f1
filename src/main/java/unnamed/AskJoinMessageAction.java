/*
 * Second step of the mode-2 join dialog: it closes the first dialog and shows an input menu whose
 * OK runs SendJoinMessageAction, which sends the typed text to the session's channel.
 */
package unnamed;

import calrarel.CalraRel;

final class AskJoinMessageAction implements Action {
    static {
        CalraRel.classLoaded("bow");
    }

    AskJoinMessageAction(AskJoinDialogAction parent) { this.parent = parent; }
    public final void run() {
        Ui.closeDialog();
        String[] labels = {Strings.get().okLabel, Strings.get().cancelLabel};
        Action[] commands = {new SendJoinMessageAction(this), Ui.cancelAction};
        Ui.showMenu(Strings.get().purchasePrefix + ":", labels, commands, 4);
    }
    /**
     * SendJoinMessageAction reads the channel name through this parent's session, so the link must
     * be kept.
     */
    final AskJoinDialogAction parent;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bow");
    }

    public static void staticSuperCleaningRoutine() {}
}
