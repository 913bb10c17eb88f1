package unnamed;

import calrarel.CalraRel;

final class BrowserScreenAction
implements Action {
    static {
        CalraRel.classLoaded("bfv");
    }

    BrowserScreenAction(BaseCanvas2 baseCanvas2) {
    }

    /**
     * Reuses an existing browser screen; otherwise clears the screen and opens a new one.
     */
    public final void run() {
        if (Ui.browserScreen != null) {
            Ui.navigator.go("browserScreen");
        } else {
            Ui.clearScreen();
            Network.getInstance().openBrowser(null);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
