package unnamed;

import calrarel.CalraRel;

final class ClearFilterAction implements Action
{
    static
    {
        CalraRel.classLoaded("py");
    }

    ClearFilterAction(MenuScreen screen)
    {
    }

    public final void run()
    {
        App.clearFilter();
        // The flag is reset after clearing, so the filter ends cleared and inactive.
        App.filterPanel.active = false;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("py");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
