package unnamed;

import calrarel.CalraRel;

final class ResetUnlockAction implements Action2 {
    static {
        CalraRel.classLoaded("yp");
    }

    ResetUnlockAction(UnlockAction unlockAction) {
    }

    public final void execute() {
        Settings.values[32] = "0";
        Settings.values[31] = "";
        Settings.getInstance().save();
        Navigator.refresh();
        Navigator.showMessage(AppConfig.getInstance().resetDoneMessage);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
