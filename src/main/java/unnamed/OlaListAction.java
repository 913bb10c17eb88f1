package unnamed;

import calrarel.CalraRel;

/**
 * Chat list action that opens the OLA list.
 */
final class OlaListAction implements Action {

    static {
        CalraRel.classLoaded("bkv");
    }

    /**
     * Constructor.
     *
     * @param   s   ChatListScreen
     */
    OlaListAction(final ChatListScreen s) {
    }

    /**
     * Performs the action.
     */
    public final void run() {
        // The constructor argument is ignored; the screen is opened by its registered name.
        Ui.screens.show("olaList");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bkv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
