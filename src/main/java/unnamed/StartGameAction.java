package unnamed;

import calrarel.CalraRel;

final class StartGameAction
implements Action {
    private BaseCanvas2 owner;

    static {
        CalraRel.classLoaded("bgn");
    }

    StartGameAction(BaseCanvas2 baseCanvas2) {
        this.owner = baseCanvas2;
    }

    public final void run() {
        // Clearing first leaves only the three items added below.
        this.owner.clearItems();
        this.owner.addItem(BaseCanvas2.newGameItem);
        this.owner.addItem(BaseCanvas2.backItem);
        this.owner.addItem(BaseCanvas2.exitItem);
        this.owner.setCommand(13, this.owner.startCmd);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
