/*
 * Toggles focus through Session.toggleFocus; the session given at construction is the one
 * affected.
 */
package unnamed;

import calrarel.CalraRel;

final class ToggleFocusAction implements Action {
    static {
        CalraRel.classLoaded("bpy");
    }

    ToggleFocusAction(Session session) { this.session = session; }
    public final void run() { Session.toggleFocus(session); }
    private Session session;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpy");
    }

    public static void staticSuperCleaningRoutine() {}
}
