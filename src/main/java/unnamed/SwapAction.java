package unnamed;

import calrarel.CalraRel;

final class SwapAction
implements Action {
    private BaseCanvas2 owner;

    static {
        CalraRel.classLoaded("bgt");
    }

    SwapAction(BaseCanvas2 baseCanvas2) {
        this.owner = baseCanvas2;
    }

    /**
     * Leaves the menu empty and binds command slot 13 to swapCmd.
     */
    public final void run() {
        this.owner.clearItems();
        this.owner.isTurn();
        this.owner.setCommand(13, this.owner.swapCmd);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
