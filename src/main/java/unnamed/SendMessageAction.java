package unnamed;

import calrarel.CalraRel;

/**
 * Command action that sends the entered text to the server.
 */
final class SendMessageAction implements Action {

    /**
     * The command that spawns this command.
     */
    private ShowPromptAction parent;

    static {
        CalraRel.classLoaded("bkk");
    }

    /**
     * Constructor.
     *
     * @param	cmd	ShowPromptAction
     */
    SendMessageAction(final ShowPromptAction cmd) {
        this.parent = cmd;
    }

    /**
     * Performs the action.
     */
    public final void run() {
        // Null or empty input does nothing, and the prompt stays open.
        if (Ui.inputBox.getText() != null
                && Ui.inputBox.getText().length() > 0) {
            Ui.closePopup();
            Ui.showStatus(Strings.get().sendingText);
            // The reply goes to the peer of the KickDialogAction that opened this prompt, reached
            // through parent.owner.owner.
            Network.getInstance().sendPromptReply(
                    parent.owner.owner.peer.getId(),
                    Ui.inputBox.getText());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bkk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
