/*
 * Asks Network to remove the current Images.tag, and does nothing when the tag is null. No
 * constructor is declared, so only the default one exists.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveTagTask implements Action {
    static {
        CalraRel.classLoaded("bup");
    }

    public final void run() {
        if (Images.tag != null) {
            Network.getInstance().removeTag(Images.tag);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bup");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
