/*
 * Session button action for type-0 screens: it shows the progress display and asks the Network
 * singleton to open a session; the screen argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenSessionAction implements Action {

    static {
        CalraRel.classLoaded("bnu");
    }

    // Constructor
    OpenSessionAction(AccountScreen screen) {
        // Nothing to initialize
    }

    public final void run() {
        // Show progress and open session
        Ui.showProgress();
        Network.getInstance().openSession();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnu");
    }

    public static void staticSuperCleaningRoutine() {}
}
