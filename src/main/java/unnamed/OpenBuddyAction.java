package unnamed;

import calrarel.CalraRel;

/**
 * A buddy's row in the buddy list: choosing it opens the chat with him.
 */
final class OpenBuddyAction implements Action {
    private final BuddyInfo buddy;

    static {
        CalraRel.classLoaded("OpenBuddyAction");
    }

    OpenBuddyAction(BuddyInfo buddy) {
        this.buddy = buddy;
    }

    public void run() {
        Presenter.show(buddy, true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenBuddyAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
