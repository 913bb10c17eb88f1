package unnamed;

import calrarel.CalraRel;

final class ActivateVipSuccessAction implements Action {
    static {
        CalraRel.classLoaded("bbc");
    }

    ActivateVipSuccessAction(ActivateVipAction owner) {
    }

    @Override
    public final void run() {
        // The flag is set and saved before the popup closes and the activation message appears.
        GameConfig.loaded = true;
        // The VIP icon marks what the user shares: that of the VIP choice (Ui.vipOptions).
        VipInfo.current = Ui.vipOptions;
        ShareSupport.available = true;
        SettingsStore.getInstance().saveVipFlag();
        Ui.dismissPopup();
        Ui.showMessage(Strings.get().vipActivatedMessage);
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbc");
    }
}
