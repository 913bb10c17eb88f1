package unnamed;

import calrarel.CalraRel;

/**
 * An option a popup offers as a checkbox: on or off.
 */
public final class Toggle {
    public boolean value;

    static {
        CalraRel.classLoaded("Toggle");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Toggle");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
