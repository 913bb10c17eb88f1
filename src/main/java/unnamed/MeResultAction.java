package unnamed;

import calrarel.CalraRel;

final class MeResultAction implements Action
{
    static
    {
        CalraRel.classLoaded("qf");
    }

    public final void run()
    {
        // Closes the open dialog before showing the sent text.
        App.closeDialog();
        App.showMessage(AppConfig.get().meSentText);
    }

    MeResultAction(ConfirmMeSendAction confirmmesendaction)
    {
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qf");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
