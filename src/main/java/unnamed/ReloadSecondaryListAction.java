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
        Session.toggleFilter(owner);
        owner.setCommand(13, Session.getFilterIndex(owner));
    }

    ReloadSecondaryListAction(Session screen)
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

    private Session owner;
}
