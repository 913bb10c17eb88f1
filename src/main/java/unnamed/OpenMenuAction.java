/*
 * Fills the chat list's menu with a fixed set of entries and shows it, placing the menu above the
 * list's buttons at a height that depends on whether the list holds any chats.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Opens the main menu from the chat list.
 */
final class OpenMenuAction implements Action {

    /**
     * The parent screen.
     */
    private ChatListScreen screen;

    static {
        CalraRel.classLoaded("bkw");
    }

    /**
     * Constructor.
     *
     * @param   s   ChatListScreen
     */
    OpenMenuAction(final ChatListScreen s) {
        this.screen = s;
    }

    /**
     * Peforms the action.
     */
    public final void run() {
        // The menu is emptied first, so each run shows the nine entries once instead of appending
        // them to earlier ones.
        screen.clearMenu();
        screen.addMenuItem(MenuHeader.menuHeader);
        screen.addMenuItem(GameConfig.getBlockSelectedCommand());
        screen.addMenuItem(GameConfig.helpCommand);
        screen.addMenuItem(GameConfig.getBlockEnteredCommand());
        screen.addMenuItem(GameConfig.exitCommand);
        screen.addMenuItem(BaseCanvas2.infoItem);
        screen.addMenuItem(GameConfig.loginCommand);
        screen.addMenuItem(BaseCanvas2.settingsItem);
        screen.addMenuItem(GameConfig.logoutCommand);

        // Position the menu above the buttons of the chat list.
        if (screen.list.getModel().getGroup().getItems() == null
                || screen.list.getModel().getGroup().getItems().length == 0) {
            // With no chats the menu sits two button rows above the bar; for example, screen
            // height 320, bar 20 and spacing 18 give y = 320 - 20 - 36 = 264.
            screen.showMenu(13,
                    Ui.screenHeight
                    - BaseMenu.barHeight
                    - 2 * screen.itemSpacing);
        } else {
            screen.showMenu(13,
                    Ui.screenHeight
                    - BaseMenu.barHeight
                    - 3 * screen.itemSpacing);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bkw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
