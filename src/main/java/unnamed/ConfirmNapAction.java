package unnamed;

import calrarel.CalraRel;

final class ConfirmNapAction implements Action {
    static {
        CalraRel.classLoaded("bav");
    }

    @Override
    public final void run() {
        Ui.closeDialog();
        // Price comes from GameConfig.skinName, or from streamText when the choice is unselected;
        // any exception falls back to skinName.
        String price = String.valueOf(GameConfig.skinName);
        try {
            if (VipInfo.priceChoice.selected) {
                price = String.valueOf(GameConfig.skinName);
            } else {
                price = String.valueOf(GameConfig.streamText);
            }
        } catch (Exception e) {
            price = String.valueOf(GameConfig.skinName);
        }
        Ui.showConfirm("NAP " + Ui.napTarget, price, new NapCompletedAction(this));
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bav");
    }
}
