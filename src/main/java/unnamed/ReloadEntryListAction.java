package unnamed;

import calrarel.CalraRel;

final class ReloadEntryListAction implements Action
{
    static
    {
        CalraRel.classLoaded("qb");
    }

    public final void run()
    {
        // Entries are reloaded before the menu is shown, so it lists fresh data with the saved
        // selection.
        MenuScreen.reloadEntries(owner);
        owner.showMenu(13, MenuScreen.getEntryMenuSelection(owner));
    }

    ReloadEntryListAction(MenuScreen screen)
    {
        owner = screen;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qb");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private MenuScreen owner;
}
