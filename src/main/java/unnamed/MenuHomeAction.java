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
    public final void execute() {
        Ui.clearScreen();
        Network.instance().openHome();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
