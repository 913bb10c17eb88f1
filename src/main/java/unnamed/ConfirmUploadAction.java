package unnamed;

import calrarel.CalraRel;

/**
 * Sends the input field text to TransferState.recipient; the form passed to the constructor
 * is not kept.
 */
final class ConfirmUploadAction implements Action
{
    static
    {
        CalraRel.classLoaded("am");
    }

    ConfirmUploadAction(FileListForm form)
    {
        super();
    }

    public final void run()
    {
        // Nothing happens when the input field text reads back null or empty.
        if (Fonts.normalize(Ui.inputField.getText()) != null && Fonts.normalize(Ui.inputField.getText()).length() > 0)
        {
            // The sent message and the appended message go to the same recipient.
            Network.getInstance().sendMessage(Ui.inputField.getText(), TransferState.recipient);
            Ui.appendMessage(Ui.inputField.getText(), TransferState.recipient);
            Ui.closePopup();
            Ui.showMessage(Strings.get().messageSent);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("am");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
