/*
 * Clears the status line and asks Network to open a fixed help path; the Session given to the
 * constructor is not used.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenHelpPage implements Action
{
    static
    {
        CalraRel.classLoaded("pt");
    }

    OpenHelpPage(Session screen)
    {
    }

    public final void run()
    {
        Ui.clearStatus();
        Network.getInstance().openUrl("ola/help/2010/03/bc");
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("pt");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
