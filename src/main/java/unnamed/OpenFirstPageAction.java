package unnamed;

import calrarel.CalraRel;

/**
 * Opens the first configured menu item.
 */
final class OpenFirstPageAction implements Action {

    static {
        CalraRel.classLoaded("bkr");
    }

    /**
     * Constructor.
     *
     * @param   s   ChatScreen
     */
    OpenFirstPageAction(final ChatScreen s) {
    }

    /**
     * Performs the action.
     */
    public final void run() {
        // GameConfig.menuItems must hold at least one entry. The screen given to the constructor
        // is not kept.
        Ui.openMenuItem(
                GameConfig.menuItems[0],
                Ui.currentScreen(),
                true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bkr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
