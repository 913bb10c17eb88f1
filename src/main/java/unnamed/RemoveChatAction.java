package unnamed;

import calrarel.CalraRel;

/**
 * Chat action that shows a status message and sends a request for the
 * current peer.
 */
final class RemoveChatAction implements Action {

    /**
     * The chat screen where this action is invoked.
     */
    private ChatScreen screen;

    static {
        CalraRel.classLoaded("bkn");
    }

    /**
     * Constructor.
     *
     * @param	s	ChatScreen
     */
    RemoveChatAction(final ChatScreen s) {
        this.screen = s;
    }

    /**
     * Performs the action.
     */
    public final void run() {
        // Only the peer ID is sent; this action does not remove the chat from the list itself.
        Ui.showStatus(Strings.get().processingText);
        Network.getInstance().sendPeerRequest(screen.peer.getId());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bkn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
