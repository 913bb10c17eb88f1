/*
 * Replaces the owning Session's items with four fixed entries, in order back, home, FAQ and close,
 * and sets command 13 to -1.
 */
package unnamed;

import calrarel.CalraRel;

final class BuildMainMenu implements Action
{
    static
    {
        CalraRel.classLoaded("pu");
    }

    public final void run()
    {
        // Clearing first keeps repeated runs from stacking duplicate entries.
        owner.clearItems();

        owner.addItem(Session.getBackButton(owner));
        owner.addItem(Session.getHomeButton(owner));
        owner.addItem(GameConfig.getFaqCommand());
        owner.addItem(GameConfig.getCloseCommand());
        
        owner.setCommand(13, -1);

    }
    
    BuildMainMenu(Session screen)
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

    private Session owner;
}
