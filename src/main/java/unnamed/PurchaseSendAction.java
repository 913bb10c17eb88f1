package unnamed;

import calrarel.CalraRel;

final class PurchaseSendAction implements Action {
    static {
        CalraRel.classLoaded("box");
    }

    PurchaseSendAction(PurchaseConfirmAction parent) { this.parent = parent; }
    public final void run() {
        // Sends the input field text for the channel of the session, reached through both parent
        // dialogs.
        Network.getInstance().sendRequest(parent.parent.session.channelName, Ui.inputField.getText());
        Ui.closeDialog();
    }
    private PurchaseConfirmAction parent;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("box");
    }

    public static void staticSuperCleaningRoutine() {}
}
