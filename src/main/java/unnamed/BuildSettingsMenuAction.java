/*
 * Fills the owning Session with a settings list: a header, then the sort, filter, view and focus
 * items, each followed by one of four GameConfig option toggles, and sets command 13 from the
 * options-menu selection.
 */
package unnamed;

import calrarel.CalraRel;

final class BuildSettingsMenuAction implements Action
{
    static
    {
        CalraRel.classLoaded("qt");
    }

    public final void run()
    {
        // Clearing first makes the list exactly these nine items on every run.
        owner.clearItems();
        owner.addItem(OptionsHeader.item);
        owner.addItem(GameConfig.getSortItem());
        owner.addItem(GameConfig.firstOptionToggle);
        owner.addItem(GameConfig.getFilterItem());
        owner.addItem(GameConfig.secondOptionToggle);
        owner.addItem(OptionItems.viewItem);
        owner.addItem(GameConfig.thirdOptionToggle);
        owner.addItem(OptionItems.focusItem);
        owner.addItem(GameConfig.fourthOptionToggle);
        
        owner.setCommand(13, Session.getOptionsMenuSelection(owner));
    }

    BuildSettingsMenuAction(Session screen)
    {
        owner = screen;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qt");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private Session owner;
}
