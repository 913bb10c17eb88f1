/*
 * Opens the GameConfig.menuItems entry at the index fixed at construction over the current panel,
 * passing true; the BuildListAction argument is discarded.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemSelectAction2 implements Action
{
    static
    {
        CalraRel.classLoaded("qw");
    }

    public final void run()
    {
        Ui.openPanel(GameConfig.menuItems[index], Ui.getCurrentPanel(), true);
    }

    ItemSelectAction2(BuildListAction buildlistaction, int i)
    {
        index = i;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qw");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private final int index;
}
