/*
 * Opens the first GameConfig menu item over the current panel, with true as the flag.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowPanelAction implements Action {
    static {
        CalraRel.classLoaded("bpo");
    }

    ShowPanelAction(Session session) { }
    /**
     * An empty menuItems array makes this throw ArrayIndexOutOfBoundsException.
     */
    public final void run() { Ui.openPanel(GameConfig.menuItems[0], Ui.getCurrentPanel(), true); }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpo");
    }

    public static void staticSuperCleaningRoutine() {}
}
