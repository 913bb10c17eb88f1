/*
 * Holds an item array and an index fixed at construction. run opens items[index] in
 * Ui.currentList(), and an out-of-range index throws there; the panel argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectItemAction implements Action {
    private final MenuItem[] items;
    private final int index;

    static {
        CalraRel.classLoaded("btr");
    }

    SelectItemAction(ChatContentPanel panel, MenuItem[] items, int index) {
        this.items = items;
        this.index = index;
    }

    public final void run() {
        Ui.openItem(items[index], Ui.currentList(), true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
