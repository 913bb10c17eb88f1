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
        if(StringUtil.trim(App.inputDialog.getText()).length() <= 0)
        {
            return;
        } else
        {
            App.closeInputDialog();
            App.showProgress();
            // waiting is set before connect is called.
            owner.owner.waiting = true;
            // The text is read after closeInputDialog and passed to connect untrimmed.
            AppContext.getInstance().connect(App.inputDialog.getText(), 0, false);
            return;
        }
    }

    ConnectPromptConfirmAction(ConnectPromptAction connectpromptaction)
    {
        owner = connectpromptaction;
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
