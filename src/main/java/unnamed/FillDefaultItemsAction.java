package unnamed;

import calrarel.CalraRel;

/**
 * Command action that adds the default commands back on the chat screen.
 */
final class FillDefaultItemsAction implements Action {

    /**
     * The chat screen where the command is invoked.
     */
    private ChatScreen screen;

    static {
        CalraRel.classLoaded("bkl");
    }

    /**
     * Constructor.
     *
     * @param	s	ChatScreen
     */
    FillDefaultItemsAction(final ChatScreen s) {
        this.screen = s;
    }

    /**
     * Performs the action.
     */
    public final void run() {
        // Clearing first keeps repeated calls from listing the two commands twice.
        screen.clearMenu();
        screen.addMenuItem(GameConfig.getFaqCommand());

        screen.addMenuItem(GameConfig.getCloseCommand());

        // This is the same two-item menu that BackAction builds on the chat list.
        screen.showMenu(13, -1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bkl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
