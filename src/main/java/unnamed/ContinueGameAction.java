package unnamed;

import calrarel.CalraRel;

final class ContinueGameAction
implements Action {
    private BaseCanvas2 owner;

    static {
        CalraRel.classLoaded("bga");
    }

    ContinueGameAction(BaseCanvas2 baseCanvas2) {
        this.owner = baseCanvas2;
    }

    public final void run() {
        // Clearing first means the list holds only the items added below.
        this.owner.clearItems();
        // In mode 0, two extra items built by the static helpers for this owner come first, ahead
        // of the three fixed items.
        if (this.owner.mode == 0) {
            this.owner.addItem(BaseCanvas2.continueItemFor(this.owner));
            this.owner.addItem(BaseCanvas2.saveItemFor(this.owner));
        }
        this.owner.addItem(this.owner.continueItem);
        this.owner.addItem(this.owner.saveItem);
        this.owner.addItem(this.owner.loadItem);
        this.owner.setCommand(13, this.owner.continueCmd);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bga");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
