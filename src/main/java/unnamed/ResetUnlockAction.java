package unnamed;

import calrarel.CalraRel;

final class ResetUnlockAction implements Action {
    static {
        CalraRel.classLoaded("yp");
    }

    ResetUnlockAction(UnlockAction unlockAction) {
    }

    public final void run() {
        Settings.values[32] = "0";
        Settings.values[31] = "";
        Settings.getInstance().save();
        Navigator.refresh();
        Navigator.showMessage(AppConfig.get().resetDoneMessage);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
