/*
 * Sends a request for the owner session's channel, then closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class SendJoinRequestAction implements Action {
    static {
        CalraRel.classLoaded("bos");
    }

    SendJoinRequestAction(JoinRequestDialogAction dialog) { this.dialog = dialog; }
    public final void run() {
        // It passes null as the text, as SendPlainAction does.
        Network.getInstance().sendRequest(dialog.owner.channelName, null);
        Ui.closeDialog();
    }
    private JoinRequestDialogAction dialog;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bos");
    }

    public static void staticSuperCleaningRoutine() {}
}
