package unnamed;

import calrarel.CalraRel;

final class RefreshPanelAction implements Action
{
    static
    {
        CalraRel.classLoaded("qk");
    }

    public final void run()
    {
        // Delegates to the static MenuScreen.refreshPanel with the screen given at construction.
        MenuScreen.refreshPanel(owner);
    }

    RefreshPanelAction(MenuScreen screen)
    {
        owner = screen;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qk");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private MenuScreen owner;
}
