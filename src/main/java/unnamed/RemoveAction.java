/*
 * OK handler of ConfirmDialogAction: it removes the channel named by the parent's session, then
 * closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveAction implements Action {
    static {
        CalraRel.classLoaded("bou");
    }

    RemoveAction(ConfirmDialogAction parent) { this.parent = parent; }
    public final void run() {
        // The removal is requested before the dialog closes.
        Network.getInstance().removeChannel(parent.session.channelName);
        Ui.closeDialog();
    }
    private ConfirmDialogAction parent;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bou");
    }

    public static void staticSuperCleaningRoutine() {}
}
