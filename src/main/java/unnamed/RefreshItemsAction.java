/*
 * Clears the screen's entries, adds every element of Ui.pendingItems in order, then adds command
 * rows at the screen's first-row Y. MainMenuScreen creates its button only when pendingItems is
 * non-null and non-empty at build time.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshItemsAction implements Action {
    private MainMenuScreen screen;

    static {
        CalraRel.classLoaded("btz");
    }

    RefreshItemsAction(MainMenuScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        screen.clearEntries();

        for (int i = 0; i < Ui.pendingItems.length; ++i) {
            screen.addEntry(Ui.pendingItems[i]);
        }

        // The command rows go at x 13 and the first row's Y.
        screen.addCommandRows(13, MainMenuScreen.getFirstRowY(screen));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
