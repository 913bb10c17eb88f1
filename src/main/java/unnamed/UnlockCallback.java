package unnamed;

import calrarel.CalraRel;

final class UnlockCallback implements ActionCallback {

    static {
        CalraRel.classLoaded("byk");
    }

    UnlockCallback(SettingsStore owner) {
    }

    public final void execute() {
        NavigatorAlt.closeDialog();
        NavigatorAlt.showInput("UNLOCK",
                       String.valueOf(8731),
                       new ResetTrialCallback(this));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
