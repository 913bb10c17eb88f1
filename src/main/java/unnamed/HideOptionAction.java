/*
 * Hides the sidebar and then the menu item; the constructor ignores its session, and both are
 * static UI state.
 */
package unnamed;

import calrarel.CalraRel;

final class HideOptionAction implements Action {
    static {
        CalraRel.classLoaded("bpl");
    }

    HideOptionAction(Session session) { }
    public final void run() { Ui.hideSidebar(); Ui.menuItem.visible = false; }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpl");
    }

    public static void staticSuperCleaningRoutine() {}
}
