package unnamed;

import calrarel.CalraRel;

/**
 * Chat action that shows the profile of the buddy chatting with.
 */
final class ShowProfileAction implements Action {

    /**
     * Chat where this command occurs.
     */
    private ChatScreen screen;

    static {
        CalraRel.classLoaded("bko");
    }

    /**
     * Constructor.
     *
     * @param	s	ChatScreen
     */
    ShowProfileAction(final ChatScreen s) {
        this.screen = s;
    }

    /**
     * @see Action#run()
     */
    public final void run() {
        // The profile is looked up by getId(), not by alias or id2.
        Ui.showProfile(screen.peer.getId());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bko");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
