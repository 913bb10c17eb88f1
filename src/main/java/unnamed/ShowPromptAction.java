package unnamed;

import calrarel.CalraRel;

/**
 * Command action that shows the prompt screen.
 */
final class ShowPromptAction implements Action {

    /**
     * The command that spawns this command.
     */
    final KickDialogAction owner;

    static {
        CalraRel.classLoaded("bkj");
    }

    /**
     * Constructor.
     *
     * @param	commandListener	KickDialogAction
     */
    ShowPromptAction(final KickDialogAction commandListener) {
        this.owner = commandListener;
    }

    /**
     * Performs the action.
     */
    public final void run() {
        // The open popup is closed before the input prompt replaces it.
        Ui.closePopup();
        // SendMessageAction gets this action so it can reach the peer through owner.owner.
        Ui.showInputPrompt(Strings.get().promptTitle,
                Strings.get().promptText, new SendMessageAction(this), 4);
        // Set after showInputPrompt, the call that presents Ui.inputBox.
        Ui.inputBox.setInputMode(2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bkj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
