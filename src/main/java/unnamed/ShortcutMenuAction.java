package unnamed;

import calrarel.CalraRel;

/**
 * The chat list's shortcut command when the settings name several menu items: a popup with one
 * row per item.
 */
final class ShortcutMenuAction implements Action {
    private final ChatListScreen screen;

    static {
        CalraRel.classLoaded("ShortcutMenuAction");
    }

    ShortcutMenuAction(ChatListScreen screen) {
        this.screen = screen;
    }

    public void run() {
        screen.clearMenu();
        for (int i = 0; i < GameConfig.menuItems.length; i++) {
            screen.addMenuItem(new Button(GameConfig.menuItems[i].getLabel(),
                    new ItemSelectAction2(null, i)));
        }
        screen.showMenu(13, ChatListScreen.getCommandsY(screen));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShortcutMenuAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
