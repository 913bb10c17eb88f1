package unnamed;

import calrarel.CalraRel;

final class BuildMainMenu implements Action
{
    static
    {
        CalraRel.classLoaded("pu");
    }

    /**
     * Clearing first keeps repeated runs from appending a second copy of the items.
     */
    public final void run()
    {
        owner.clearMenu();

        owner.addMenuItem(MenuScreen.getFirstMainItem(owner));
        owner.addMenuItem(MenuScreen.getSecondMainItem(owner));
        owner.addMenuItem(AppSettings.getFirstMainItem());
        owner.addMenuItem(AppSettings.getSecondMainItem());
        
        // Passes -1 where the list menus pass a saved selection index.
        owner.showMenu(13, -1);

    }
    
    BuildMainMenu(MenuScreen screen)
    {
        owner = screen;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("pu");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private MenuScreen owner;
}
