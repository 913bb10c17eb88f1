/*
 * Action that clears the lock by setting SettingsStore slot 32 to "0" and slot 31 to empty,
 * saving, restoring the screen and showing the unlocked text.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetUnlockAction implements Action {
    static {
        CalraRel.classLoaded("yp");
    }

    ResetUnlockAction(UnlockAction unlockAction) {
    }

    public final void run() {
        SettingsStore.values[32] = "0";
        SettingsStore.values[31] = "";
        SettingsStore.getInstance().save();
        Ui.restoreScreen();
        Ui.showMessage(Strings.get().unlockedText);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
