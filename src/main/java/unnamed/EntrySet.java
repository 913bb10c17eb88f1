package unnamed;

import calrarel.CalraRel;

/**
 * A set of entries the server sends in one answer, under one title.
 */
public final class EntrySet {
    static {
        CalraRel.classLoaded("EntrySet");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("EntrySet");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
