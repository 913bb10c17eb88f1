package unnamed;

import calrarel.CalraRel;

/**
 * Command action that asks whether to send a timed message.
 */
final class ConfirmSendAction implements Action {

    /**
     * The chat screen where the command is posted.
     */
    final ChatScreen screen;

    static {
        CalraRel.classLoaded("bkp");
    }

    /**
     * Constructor.
     *
     * @param	s	ChatScreen
     */
    ConfirmSendAction(final ChatScreen s) {
        this.screen = s;
    }

    /**
     * Performs the action.
     */
    public final void run() {
        // Timed messages are switched off
        if (!GameConfig.timedMessagesEnabled) {
            // When timed messages are off, only an alert shows and no choice is offered.
            Ui.showAlert(Strings.get().timedDisabledText);
            return;
        }

        // Ask before sending the timed message
        Action[] actions
                = new Action[2];

        // actions[i] answers the i-th label: confirm sends, cancel dismisses. Both arrays must
        // keep the same order.
        actions[0] = new SendTimedMessageAction(this);
        actions[1] = Ui.dismissAction;

        Ui.showChoice(Strings.get().sendChoiceTitle,
                new String[]{
                    Strings.get().confirmLabel,
                    Strings.get().cancelLabel
                },
                actions, 23);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bkp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
