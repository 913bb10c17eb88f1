/*
 * Clears the status line, then asks the Network singleton to open a fixed info path; the
 * constructor ignores its Session argument.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenInfoPageAction implements Action
{
    static
    {
        CalraRel.classLoaded("qu");
    }

    OpenInfoPageAction(Session screen)
    {
    }

    public final void run()
    {
        Ui.clearStatus();
        Network.getInstance().openUrl("ola/info/2010/12/olakul");
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qu");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
