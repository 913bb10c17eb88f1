/*
 * Rebuilds the owning Session's item list with one Button per GameConfig.menuItems entry, each
 * opening its entry through ItemSelectAction2, then sets command 13 from the entry count.
 */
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
        owner.clearItems();
        for(int i = 0; i < GameConfig.menuItems.length; i++)
        {
            // ItemSelectAction2 takes a BuildListAction and never reads it, so null is passed here.
            Button command = new Button(GameConfig.menuItems[i].getLabel(), new ItemSelectAction2(null, i));
            owner.addItem(command);
        }

        // With six or fewer entries, command 13 gets Session.getPageIndex; seven or more give -1.
        if(GameConfig.menuItems.length <= 6)
            owner.setCommand(13, Session.getPageIndex(owner));
        else
            owner.setCommand(13, -1);
    }

    BuildItemMenuAction(Session screen)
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

    private Session owner;
}
