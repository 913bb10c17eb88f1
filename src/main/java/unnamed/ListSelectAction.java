package unnamed;

import calrarel.CalraRel;

final class ListSelectAction
implements Action {
    static {
        CalraRel.classLoaded("bfy");
    }

    ListSelectAction(BaseCanvas2 baseCanvas2) {
    }

    /**
     * Fetches the list when nothing is cached; otherwise shows the cached buddies.
     */
    public final void run() {
        if (Ui.buddies == null) {
            Ui.clearScreen();
            Network.getInstance().openList();
        } else {
            Ui.showBuddies(null);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfy");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
