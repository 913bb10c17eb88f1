/*
 * Runs as the prompt's OK: only a nonblank entry closes the popup, clears the status and marks the
 * prompt's owner changed before Network joins the room with key 0, not as a rejoin; a blank entry
 * keeps the popup open.
 */
package unnamed;

import calrarel.CalraRel;

/** OK of the join-channel prompt: joins the room typed, unless the entry is blank. */
final class JoinChannelConfirmAction implements Action {
    private final JoinChannelPromptAction prompt;

    static {
        CalraRel.classLoaded("JoinChannelConfirmAction");
    }

    JoinChannelConfirmAction(JoinChannelPromptAction prompt) {
        this.prompt = prompt;
    }

    public final void run() {
        if (Fonts.trim(Ui.inputField.getText()).length() > 0) {
            Ui.closeDialog();
            Ui.clearStatus();
            prompt.owner.changed = true;
            // The name goes out untrimmed, because only the blank check above trims it.
            Network.getInstance().joinChannel(Ui.inputField.getText(), 0, false);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("JoinChannelConfirmAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
