package unnamed;

import calrarel.CalraRel;

final class SetVisibleAction
implements Action {
    static {
        CalraRel.classLoaded("bgg");
    }

    /**
     * Turns visibility on before the follow request for meId.
     */
    public final void run() {
        Ui.setVisible(true);
        Network.getInstance().followById(Ui.meId);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
