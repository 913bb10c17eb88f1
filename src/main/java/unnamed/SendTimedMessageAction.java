package unnamed;

import calrarel.CalraRel;

/**
 * Chat action that sends a timed message.
 */
final class SendTimedMessageAction implements Action {

    /**
     * The parent command.
     */
    private ConfirmSendAction parent;

    static {
        CalraRel.classLoaded("bkq");
    }

    /**
     * Constructor.
     *
     * @param	cmd	ConfirmSendAction
     */
    SendTimedMessageAction(final ConfirmSendAction cmd) {
        this.parent = cmd;
    }

    /**
     * Performs this action.
     */
    public final void run() {
        // settings are not loaded yet
        if (!GameConfig.loaded) {
            // Until settings are loaded, nothing is sent and a not-ready form replaces the popup.
            Ui.closePopup();
            Ui.forms.show(null, 41, Strings.get().notReadyText);
            return;
        }

        String text;

        String timePrefix = "10";
        int duration = Clock.picker.value;

        text = timePrefix;

        // The duration is written with at least two digits
        if (duration < 10) {
            text += "0";
        }

        // For example, duration 5 and input "hi" give "1005hi", and duration 25 gives "1025hi". A
        // duration of 100 or more adds a third digit.
        text += duration + Ui.inputBox.getText();

        Network.getInstance().sendTimedMessage(
                parent.screen.peer.getId(),
                text);

        // The echo shows only the typed text, without the prefix, and passes the picked duration.
        ChatScreen.getContentPanel(parent.screen).addTextMessage(
                Ui.inputBox.getText(),
                0,
                Ui.selfName,
                Clock.picker.value);

        Ui.closePopup();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bkq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
