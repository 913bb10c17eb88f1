/*
 * Replaces the owning Session's items with its view-toggle and reset items and sets command 13
 * from the same options-menu selection the settings list uses.
 */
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
        // Only these two items remain after each run.
        owner.clearItems();
        owner.addItem(Session.getViewToggleItem(owner));
        owner.addItem(Session.getResetItem(owner));
        owner.setCommand(13, Session.getOptionsMenuSelection(owner));
    }

    BuildToolsMenuAction(Session screen)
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

    private Session owner;
}
