package unnamed;

import calrarel.CalraRel;

/**
 * The screen whose list of alternate menu entries IndexedScreenAction serves.
 */
public final class ScreenHost extends BaseMenu {
    static {
        CalraRel.classLoaded("ScreenHost");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ScreenHost");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
