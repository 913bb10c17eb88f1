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
    public final void execute() {
        Ui.setVisible(true);
        Network.instance().followById(Ui.meId);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
