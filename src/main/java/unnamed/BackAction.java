package unnamed;

import calrarel.CalraRel;

/**
 * Shows the default menu items of the chat list.
 */
final class BackAction implements Action {

    /**
     * The parent screen.
     */
    private ChatListScreen screen;

    static {
        CalraRel.classLoaded("bkx");
    }

    /**
     * Constructor.
     *
     * @param   s   ChatListScreen
     */
    BackAction(final ChatListScreen s) {
        this.screen = s;
    }

    /**
     * Peforms the action.
     */
    public final void run() {
        // This is the same two-item menu that FillDefaultItemsAction builds on the chat screen.
        screen.clearMenu();
        screen.addMenuItem(GameConfig.getFaqCommand());
        screen.addMenuItem(GameConfig.getCloseCommand());

        screen.showMenu(13, -1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bkx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
