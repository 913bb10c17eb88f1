/*
 * Follow-up run after the ME request choice: resets the form and shows the sent-message text; the
 * ConfirmMeSendAction argument is not kept.
 */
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
        Ui.resetForm();
        Ui.showMessage(Strings.get().sentMessage);
    }

    MeResultAction(ConfirmMeSendAction sendAction)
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
