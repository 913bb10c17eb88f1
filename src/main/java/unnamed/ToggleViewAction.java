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
        // Delegates to the static Session.reloadList with the screen given at construction.
        Session.reloadList(owner);
    }

    ToggleViewAction(Session screen)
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

    private Session owner;
}
