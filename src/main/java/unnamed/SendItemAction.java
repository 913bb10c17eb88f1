package unnamed;

import calrarel.CalraRel;

final class SendItemAction implements Action {
    private final int itemIndex;

    static {
        CalraRel.classLoaded("bax");
    }

    /**
     * The index is only used in run, so it must be valid in GameConfig.itemTexts at that
     * point.
     */
    SendItemAction(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    @Override
    public final void run() {
        Ui.resetSelection();
        Network.getInstance().sendItem(GameConfig.itemTexts[this.itemIndex]);
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bax");
    }
}
