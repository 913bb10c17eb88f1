/*
 * Hides the toolbar and then the message; the session argument is ignored, and both are static UI
 * state.
 */
package unnamed;

import calrarel.CalraRel;

final class ToggleOffAction implements Action {
    static {
        CalraRel.classLoaded("bpk");
    }

    ToggleOffAction(Session session) { }
    public final void run() {
        Ui.hideToolbar();
        Ui.message.visible = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpk");
    }

    public static void staticSuperCleaningRoutine() {}
}
