/*
 * Starts a connection for MainMenuScreen.pendingName, setting the UI to busy first. With a null
 * pending name, neither the busy flag nor the connection is touched.
 */
package unnamed;

import calrarel.CalraRel;

final class ReconnectTask implements Action {
    static {
        CalraRel.classLoaded("buj");
    }

    ReconnectTask(MainMenuScreen screen) {
    }

    public final void run() {
        if (MainMenuScreen.pendingName != null) {
            Ui.setBusy(true);
            Network.getInstance().connect(MainMenuScreen.pendingName, true, false);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
