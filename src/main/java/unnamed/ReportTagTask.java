/*
 * Reports the current Images.tag through Network, and sends nothing when the tag is null. It
 * mirrors RemoveTagTask except for the Network call it makes.
 */
package unnamed;

import calrarel.CalraRel;

final class ReportTagTask implements Action {
    static {
        CalraRel.classLoaded("buf");
    }

    public final void run() {
        if (Images.tag != null) {
            Network.getInstance().reportTag(Images.tag);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
