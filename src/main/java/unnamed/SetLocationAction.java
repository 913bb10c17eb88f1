package unnamed;

import calrarel.CalraRel;

final class SetLocationAction
implements Action {
    private BaseCanvas2 owner;

    static {
        CalraRel.classLoaded("bgd");
    }

    SetLocationAction(BaseCanvas2 baseCanvas2) {
        this.owner = baseCanvas2;
    }

    /**
     * Resetting comes first, so selfId is set after the reset, not cleared by it.
     */
    public final void run() {
        Ui.resetAll();
        Icons.selfId = this.owner.model.getSelf().getId();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
