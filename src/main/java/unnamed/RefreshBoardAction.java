package unnamed;

import calrarel.CalraRel;

final class RefreshBoardAction
implements Action {
    private BaseCanvas2 owner;

    static {
        CalraRel.classLoaded("bfx");
    }

    RefreshBoardAction(BaseCanvas2 baseCanvas2) {
        this.owner = baseCanvas2;
    }

    public final void run() {
        this.owner.clearItems();
        this.owner.addItem(BaseCanvas2.refreshItem);
        this.owner.addItem(BaseCanvas2.boardItem);
        this.owner.addItem(BaseCanvas2.profileItem);
        this.owner.addItem(BaseCanvas2.statsItem);
        // The fifth item depends on mode: startItem for mode 0 and resumeItem for any other mode.
        // Back and exit always come last.
        if (this.owner.mode == 0) {
            this.owner.addItem(BaseCanvas2.startItem);
        } else {
            this.owner.addItem(BaseCanvas2.resumeItem);
        }
        this.owner.addItem(BaseCanvas2.backItem);
        this.owner.addItem(BaseCanvas2.exitItem);
        this.owner.setCommand(13, this.owner.refreshCmd);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
