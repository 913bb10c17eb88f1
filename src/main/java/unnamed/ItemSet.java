package unnamed;

import calrarel.CalraRel;

/**
 * A set of items the server sends in one answer, under one title.
 */
public final class ItemSet {
    static {
        CalraRel.classLoaded("ItemSet");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemSet");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
