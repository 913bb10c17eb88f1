package unnamed;

import calrarel.CalraRel;

final class ToggleViewAction implements Action
{
    static
    {
        CalraRel.classLoaded("qn");
    }

    public final void run()
    {
        // Delegates to the static MenuScreen.toggleView with the screen given at construction.
        MenuScreen.toggleView(owner);
    }

    ToggleViewAction(MenuScreen screen)
    {
        owner = screen;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qn");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private MenuScreen owner;
}
