package unnamed;

import calrarel.CalraRel;

final class FollowAction
implements Action {
    private BaseCanvas2 owner;

    static {
        CalraRel.classLoaded("bgf");
    }

    FollowAction(BaseCanvas2 baseCanvas2) {
        this.owner = baseCanvas2;
    }

    /**
     * Clears the screen, then follows the player's own id.
     */
    public final void run() {
        Ui.clearScreen();
        Network.getInstance().follow(this.owner.model.getSelf().getId());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
