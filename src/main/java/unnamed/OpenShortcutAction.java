package unnamed;

import calrarel.CalraRel;

/**
 * Opens the only configured menu item.
 */
final class OpenShortcutAction implements Action {

    static {
        CalraRel.classLoaded("bky");
    }

    /**
     * Constructor.
     *
     * @param   s   ChatListScreen
     */
    OpenShortcutAction(final ChatListScreen s) {
    }

    /**
     * Performs the action.
     */
    public final void run() {
        // This button exists only when menuItems has exactly one entry, so index 0 is that entry.
        Ui.openMenuItem(
                GameConfig.menuItems[0],
                Ui.currentScreen(),
                true);    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bky");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
