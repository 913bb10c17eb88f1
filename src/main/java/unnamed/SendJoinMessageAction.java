/*
 * Last step of the mode-2 join flow: it sends a request for the session's channel carrying the
 * input field text, then closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class SendJoinMessageAction implements Action {
    static {
        CalraRel.classLoaded("box");
    }

    SendJoinMessageAction(AskJoinMessageAction parent) { this.parent = parent; }
    public final void run() {
        // The channel is reached through two parent links, AskJoinMessageAction and then
        // AskJoinDialogAction.
        Network.getInstance().sendRequest(parent.parent.session.channelName, Ui.inputField.getText());
        Ui.closeDialog();
    }
    private AskJoinMessageAction parent;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("box");
    }

    public static void staticSuperCleaningRoutine() {}
}
