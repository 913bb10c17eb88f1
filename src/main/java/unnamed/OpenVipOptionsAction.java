package unnamed;

import calrarel.CalraRel;

/** The "VIP options" row of the VIP menu: lists the options, and the one chosen is bought with Ken. */
final class OpenVipOptionsAction implements Action {
    static {
        CalraRel.classLoaded("OpenVipOptionsAction");
    }

    OpenVipOptionsAction(ShowOptionsMenuAction owner) {
    }

    public void run() {
        VipMenu.showOptions(VipMenu.KEN_OPTION);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenVipOptionsAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
