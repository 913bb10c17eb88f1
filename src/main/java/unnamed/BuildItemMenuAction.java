package unnamed;

import calrarel.CalraRel;

final class BuildItemMenuAction implements Action
{
    static
    {
        CalraRel.classLoaded("ql");
    }

    public final void run()
    {
        owner.clearMenu();
        // Each command captures its index i, so choosing it opens menuItems[i].
        for(int i = 0; i < AppSettings.menuItems.length; i++)
        {
            MenuCommand command = new MenuCommand(AppSettings.menuItems[i].getDisplayName(), new ItemSelectAction2(this, i));
            owner.addMenuItem(command);
        }

        // Up to six items reopen at the saved selection; longer lists pass -1 instead.
        if(AppSettings.menuItems.length <= 6)
            owner.showMenu(13, MenuScreen.getItemMenuSelection(owner));
        else
            owner.showMenu(13, -1);
    }

    BuildItemMenuAction(MenuScreen screen)
    {
        owner = screen;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("ql");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private MenuScreen owner;
}
