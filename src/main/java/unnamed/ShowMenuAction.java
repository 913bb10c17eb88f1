/*
 * Each run clears the Ui status, refreshes the status list, shows the info text and then
 * disconnects from the network, in that order.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMenuAction implements Action
{
    static
    {
        CalraRel.classLoaded("bad");
    }

    public final void run()
    {
        Ui.clearStatus();
        Ui.getStatusList().refresh();
        Ui.showInfo(Strings.get().infoText);
        Network.getInstance().disconnect();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bad");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
