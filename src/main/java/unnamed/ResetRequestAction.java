package unnamed;

import calrarel.CalraRel;

final class ResetRequestAction implements Action {
    static {
        CalraRel.classLoaded("bos");
    }

    ResetRequestAction(ChatModeAction request) { this.request = request; }
    public final void run() {
        // Sends a request for the owning session's channel with null text, then closes the dialog.
        Network.getInstance().sendRequest(request.owner.channelName, null);
        Ui.closeDialog();
    }
    private ChatModeAction request;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bos");
    }

    public static void staticSuperCleaningRoutine() {}
}
