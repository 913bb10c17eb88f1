package unnamed;

import calrarel.CalraRel;

/**
 * Action command that removes all the chat sessions from the chat list.
 */
final class ClearChatsAction implements Action {

    /**
     * The parent screen.
     */
    private ChatListScreen screen;

    static {
        CalraRel.classLoaded("bku");
    }

    /**
     * Constructor.
     *
     * @param   s   ChatListScreen
     */
    ClearChatsAction(final ChatListScreen s) {
        this.screen = s;
    }

    /**
     * Performs this action.
     */
    public final void run() {
        // Only chats of providers 0, 1 and 11 are removed; chats of any other provider stay.
        screen.removeChatsByType((short) 0);
        screen.removeChatsByType((short) 1);
        screen.removeChatsByType((short) 11);

        // The flag is zeroed unconditionally, even though removeChatsByType already clears it when
        // nothing unread remains.
        Ui.pendingFlag = 0;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bku");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
