package unnamed;

import calrarel.CalraRel;

final class BuildToolsMenuAction implements Action
{
    static
    {
        CalraRel.classLoaded("qy");
    }

    public final void run()
    {
        owner.clearMenu();
        owner.addMenuItem(MenuScreen.getFirstToolItem(owner));
        owner.addMenuItem(MenuScreen.getSecondToolItem(owner));
        // Reuses the options menu selection index rather than a separate tools index.
        owner.showMenu(13, MenuScreen.getOptionsMenuSelection(owner));
    }

    BuildToolsMenuAction(MenuScreen screen)
    {
        owner = screen;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qy");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private MenuScreen owner;
}
