package unnamed;

import calrarel.CalraRel;

/**
 * The viewer's command that writes to the user whose page it shows (MainMenuScreen.pendingName):
 * it asks for the text, and its send choice sends it; an empty text sends nothing.
 */
public final class MessageForm implements Action {
    public static Button messageButton;
    /** False for the command, true for the send choice of its popup. */
    private final boolean send;

    static {
        CalraRel.classLoaded("MessageForm");
        messageButton = new Button(Strings.get().writeLabel, new MessageForm(false));
    }

    MessageForm(boolean send) {
        this.send = send;
    }

    public final void run() {
        if (!send) {
            Ui.showDialog(Strings.get().writeLabel + " " + MainMenuScreen.pendingName,
                    new String[] { Strings.get().sendLabel, Strings.get().cancelLabel },
                    new Action[] { new MessageForm(true), Ui.cancelAction }, 3);
        } else if (Ui.inputField.getText().length() > 0) {
            Ui.closeDialog();
            Network.getInstance().sendMessage(Ui.inputField.getText(), MainMenuScreen.pendingName);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MessageForm");
        messageButton = new Button(Strings.get().writeLabel, new MessageForm(false));
    }

    public static void staticSuperCleaningRoutine() {
        messageButton = null;
    }
}
