package unnamed;

import calrarel.CalraRel;

final class ResetTrialCallback implements ActionCallback {

    static {
        CalraRel.classLoaded("byl");
    }

    ResetTrialCallback(UnlockCallback owner) {
    }

    public final void execute() {
        SettingsStore.values[32] = "0";
        SettingsStore.values[31] = "";
        SettingsStore.getInstance().save();
        NavigatorAlt.restoreScreen();
        NavigatorAlt.showMessage(StringsAlt.getInstance().unlockedText);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
