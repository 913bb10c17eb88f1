/*
 * Validates the text in Ui.inputBox, stores it as Ui.enteredName and echoes it to the display. It
 * then starts one of three requests, chosen by the mode given at construction: mode 9 sends the
 * Images account details, modes 10 to 12 send a reply for the secondary list, and any other mode
 * sends chat text for the primary list. Each branch shows its pending screen instead when its
 * request is already in progress.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmNameAction implements Action {
    private final short mode;

    static {
        CalraRel.classLoaded("bae");
    }

    ConfirmNameAction(short mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        Ui.dismissPopup();
        // Null input, or input shorter than 8 characters, is rejected with a message; the popup is
        // already dismissed by then.
        if (Ui.inputBox.getString() == null || Ui.inputBox.getString().length() < 8) {
            Ui.showMessage(Strings.get().invalidInput);
            return;
        }
        Ui.enteredName = Ui.inputBox.getString();
        Ui.addLine(Strings.get().nameLabel + " " + Ui.enteredName, true, false);
        Ui.refreshDisplay();
        if (this.mode == 9) {
            if (Images.busy || Images.loading) {
                Ui.showScreen(Images.pendingScreen);
                return;
            } else {
                Images.state = 4;
                Network.getInstance().send(Images.accountId, Images.accountSecret);
                return;
            }
        }
        if (this.mode == 10 || this.mode == 12 || this.mode == 11) {
            if (ReplyState.inProgress) {
                Ui.showScreen(ReplyState.pendingScreen);
                return;
            } else {
                ReplyState.started = true;
                Network.getInstance().sendReply(Ui.secondaryList.id, false);
                return;
            }
        }
        if (ChatState.inProgress) {
            Ui.showScreen(ChatState.pendingScreen);
        } else {
            ChatState.started = true;
            Network.getInstance().sendChatText(Ui.primaryList.id, ChatState.channelKey);
        }
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bae");
    }
}
