/*
 * OK handler of AskJoinDialogAction for modes other than 2: it sends a request for the session's
 * channel with null text and closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class SendPlainAction implements Action {
    static {
        CalraRel.classLoaded("boy");
    }

    SendPlainAction(AskJoinDialogAction parent) { this.parent = parent; }
    public final void run() {
        Network.getInstance().sendRequest(parent.session.channelName, null);
        Ui.closeDialog();
    }
    private AskJoinDialogAction parent;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("boy");
    }

    public static void staticSuperCleaningRoutine() {}
}
