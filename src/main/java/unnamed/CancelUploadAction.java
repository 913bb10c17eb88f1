package unnamed;

import calrarel.CalraRel;

/**
 * Sends the input field text to UploadState.recipient; the form passed to the constructor
 * is not kept.
 */
final class CancelUploadAction implements Action
{
    static
    {
        CalraRel.classLoaded("ao");
    }

    CancelUploadAction(FileListForm form)
    {
        super();
    }

    public final void run()
    {
        // Nothing happens when the input field text reads back null or empty.
        if (Fonts.normalize(Ui.inputField.getText()) != null && Fonts.normalize(Ui.inputField.getText()).length() > 0)
        {
            // The sent message and the appended message go to the same recipient.
            Network.getInstance().sendMessage(Ui.inputField.getText(), UploadState.recipient);
            Ui.appendMessage(Ui.inputField.getText(), UploadState.recipient);
            Ui.closePopup();
            Ui.showMessage(Strings.get().messageSent);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("ao");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
