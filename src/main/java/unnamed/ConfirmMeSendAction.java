package unnamed;

import calrarel.CalraRel;

final class ConfirmMeSendAction implements Action
{
    static
    {
        CalraRel.classLoaded("qe");
    }

    ConfirmMeSendAction(MeSetupAction mesetupaction)
    {
    }

    public final void run()
    {
        // Null or blank input returns early and leaves the dialog open.
        if(App.inputDialog.getText() == null || StringUtil.trim(App.inputDialog.getText()).length() <= 0)
        {
            return;
        } else
        {
            App.closeDialog();
            App.showProgress();
            // The untrimmed text is read after closeDialog; text "hello" is sent as "ME hello @"
            // followed by the nick.
            String s = (new StringBuffer()).append("ME ").append(App.inputDialog.getText()).append(" @").append(App.nick).toString();
            // The reply is handled by MeResultAction.
            App.sendCommand(s, String.valueOf(8031), new MeResultAction(this));
            return;
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qe");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
