/*
 * Shows the about screen through Ui.showAbout; the session passed to the constructor is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowAboutAction implements Action {
    static {
        CalraRel.classLoaded("bpe");
    }

    ShowAboutAction(Session session) { }
    public final void run() { Ui.showAbout(); }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpe");
    }

    public static void staticSuperCleaningRoutine() {}
}
