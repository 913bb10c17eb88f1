package unnamed;

import calrarel.CalraRel;

final class UndoAction
implements Action {
    private BaseCanvas2 owner;

    static {
        CalraRel.classLoaded("bgm");
    }

    UndoAction(BaseCanvas2 baseCanvas2) {
        this.owner = baseCanvas2;
    }

    /**
     * Empties the menu before the undo.
     */
    public final void run() {
        this.owner.clearItems();
        BaseCanvas2.undo(this.owner);
        // Slot 13 is left at -1, as in ResetStateAction.
        this.owner.setCommand(13, -1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
