package unnamed;

import calrarel.CalraRel;

/**
 * Removes the chat selected in the chat list.
 */
final class CloseChatAction implements Action {

    /**
     * The parent screen.
     */
    private ChatListScreen screen;

    static {
        CalraRel.classLoaded("bkt");
    }

    /**
     * Constructor.
     *
     * @param   s   ChatListScreen
     */
    CloseChatAction(final ChatListScreen s) {
        this.screen = s;
    }

    /**
     * Performs the action.
     */
    public final void run() {
        // Removes the selected chat, which must be a BuddyInfo, then clears the pending flag if
        // nothing unread remains.
        screen.removeChat((BuddyInfo) screen.list.getModel().getSelected());
        ChatListScreen.runClearPendingFlag(screen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bkt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
