package unnamed;

import calrarel.CalraRel;

final class SelectFirstEntryAction implements Action
{
    static
    {
        CalraRel.classLoaded("qa");
    }

    SelectFirstEntryAction(MenuScreen screen)
    {
    }

    public final void run()
    {
        // Always opens element 0; an empty menuItems array throws ArrayIndexOutOfBoundsException.
        App.openItem(AppSettings.menuItems[0], App.getCurrentScreen(), true);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qa");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
