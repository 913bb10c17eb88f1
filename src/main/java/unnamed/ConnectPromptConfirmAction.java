package unnamed;

import calrarel.CalraRel;

final class ConnectPromptConfirmAction implements Action
{
    static
    {
        CalraRel.classLoaded("qj");
    }

    public final void run()
    {
        // Blank input returns early and leaves the dialog open.
        if(Fonts.trim(Ui.inputField.getText()).length() <= 0)
        {
            return;
        } else
        {
            Ui.closeDialog();
            Ui.clearStatus();
            // changed is set before joinChannel is called.
            owner.owner.changed = true;
            // The text is read after closeDialog and passed to joinChannel untrimmed.
            Network.getInstance().joinChannel(Ui.inputField.getText(), 0, false);
            return;
        }
    }

    ConnectPromptConfirmAction(ConnectPromptAction prompt)
    {
        owner = prompt;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qj");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private ConnectPromptAction owner;
}
