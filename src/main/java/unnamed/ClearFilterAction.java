/*
 * Hides the sidebar and then marks Ui.menuItem invisible; the Session passed to the constructor is
 * not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearFilterAction implements Action
{
    static
    {
        CalraRel.classLoaded("py");
    }

    ClearFilterAction(Session screen)
    {
    }

    public final void run()
    {
        Ui.hideSidebar();
        Ui.menuItem.visible = false;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("py");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
