/*
 * Opens the first GameConfig.menuItems entry over the current panel, passing true, the same call
 * ItemSelectAction2 makes for index 0.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectFirstEntryAction implements Action
{
    static
    {
        CalraRel.classLoaded("qa");
    }

    SelectFirstEntryAction(Session screen)
    {
    }

    public final void run()
    {
        Ui.openPanel(GameConfig.menuItems[0], Ui.getCurrentPanel(), true);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qa");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
