/*
 * Follow-up run after the XT request choice: resets the form and shows the XT message text; the
 * XtSendAction argument is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class XtResultAction implements Action
{
    static
    {
        CalraRel.classLoaded("qh");
    }

    public final void run()
    {
        Ui.resetForm();
        Ui.showMessage(Strings.get().xtMessage);
    }

    XtResultAction(XtSendAction sendAction)
    {
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qh");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
