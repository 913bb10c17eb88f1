package unnamed;

import calrarel.CalraRel;

final class ToggleSortAction implements Action
{
    static
    {
        CalraRel.classLoaded("qb");
    }

    public final void run()
    {
        // The sort is toggled before the menu is shown, so it lists fresh data with the saved
        // selection.
        Session.toggleSort(owner);
        owner.setCommand(13, Session.getSortIndex(owner));
    }

    ToggleSortAction(Session screen)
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

    private Session owner;
}
