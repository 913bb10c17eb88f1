/*
 * Action of the shared refresh button: asks Network to fetch Images.currentItem, and does nothing
 * while no item is current.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowItemAction implements Action {
    static {
        CalraRel.classLoaded("btu");
    }

    public final void run() {
        if (Images.currentItem != null) {
            Network.getInstance().fetch(Images.currentItem);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
