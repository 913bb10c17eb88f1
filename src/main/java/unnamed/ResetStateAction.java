package unnamed;

import calrarel.CalraRel;

final class ResetStateAction
implements Action {
    private BaseCanvas2 owner;

    static {
        CalraRel.classLoaded("bgs");
    }

    ResetStateAction(BaseCanvas2 baseCanvas2) {
        this.owner = baseCanvas2;
    }

    /**
     * Clears the items, then all owner state, and sets slot 13 to -1.
     */
    public final void run() {
        this.owner.clearItems();
        this.owner.clearAll();
        this.owner.setCommand(13, -1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgs");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
