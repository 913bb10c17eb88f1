package unnamed;

import calrarel.CalraRel;

/**
 * Runs the alternate menu entry chosen by the index given at construction.
 */
final class IndexedScreenAction
implements Action {
    private final int index;

    static {
        CalraRel.classLoaded("bfr");
    }

    IndexedScreenAction(ScreenHost screenHost, int index) {
        // The index is only used in run, so an out-of-range index fails there, not here.
        this.index = index;
    }

    public final void run() {
        Ui.showMenu(GameConfig.altMenuItems[this.index], Ui.getCurrent(), true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
