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
        owner.clearMenu();
        // The header comes first, then four option items, each added directly before its toggle.
        OptionsHeader item = OptionsHeader.item;
        owner.addMenuItem(item);
        owner.addMenuItem(AppSettings.getFirstOptionItem());
        owner.addMenuItem(AppSettings.firstOptionToggle);
        owner.addMenuItem(AppSettings.getSecondOptionItem());
        owner.addMenuItem(AppSettings.secondOptionToggle);
        owner.addMenuItem(OptionItems.thirdOptionItem);
        owner.addMenuItem(AppSettings.thirdOptionToggle);
        owner.addMenuItem(OptionItems.fourthOptionItem);
        owner.addMenuItem(AppSettings.fourthOptionToggle);
        
        // Reopens at the index from getOptionsMenuSelection.
        owner.showMenu(13, MenuScreen.getOptionsMenuSelection(owner));
    }

    BuildSettingsMenuAction(MenuScreen screen)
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

    private MenuScreen owner;
}
