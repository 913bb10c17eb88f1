package unnamed;

import calrarel.CalraRel;

final class ToggleFilterAction implements Action
{
    static
    {
        CalraRel.classLoaded("qc");
    }

    public final void run()
    {
        // The filter is toggled before the menu is shown, so it lists fresh data with the saved
        // selection.
        Session.toggleFilter(owner);
        owner.setCommand(13, Session.getFilterIndex(owner));
    }

    ToggleFilterAction(Session screen)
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
