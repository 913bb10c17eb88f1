package unnamed;

import calrarel.CalraRel;

final class ReloadSecondaryListAction implements Action
{
    static
    {
        CalraRel.classLoaded("qc");
    }

    public final void run()
    {
        // The list is reloaded before the menu is shown, so it lists fresh data with the saved
        // selection.
        MenuScreen.reloadSecondaryList(owner);
        owner.showMenu(13, MenuScreen.getSecondaryMenuSelection(owner));
    }

    ReloadSecondaryListAction(MenuScreen screen)
    {
        owner = screen;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qc");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private MenuScreen owner;
}
