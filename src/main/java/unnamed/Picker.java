package unnamed;

import calrarel.CalraRel;

/**
 * A number the user picks in a popup: the duration of a timed message (Clock.picker), in the
 * unit the Clock options choose.
 */
public final class Picker {
    public int value;

    static {
        CalraRel.classLoaded("Picker");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Picker");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
