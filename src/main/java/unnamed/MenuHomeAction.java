package unnamed;

import calrarel.CalraRel;

final class MenuHomeAction
implements Action {
    static {
        CalraRel.classLoaded("bfu");
    }

    /**
     * Clears the screen before the network request opens the home view.
     */
    public final void run() {
        Ui.clearScreen();
        Network.getInstance().openHome();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
