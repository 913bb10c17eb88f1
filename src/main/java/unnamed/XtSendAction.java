/*
 * Clears the status line and offers an "XT" request carrying Ui.userName through Ui.showChoice,
 * with the same code ConfirmMeSendAction passes and XtResultAction as the follow-up.
 */
package unnamed;

import calrarel.CalraRel;

final class XtSendAction implements Action
{
    static
    {
        CalraRel.classLoaded("qg");
    }

    XtSendAction(Session screen)
    {
    }

    public final void run()
    {
        Ui.clearStatus();
        String s = (new StringBuffer()).append("XT ").append(Ui.userName).toString();
        Ui.showChoice(s, String.valueOf(8031), new XtResultAction(this));
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qg");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
