/*
 * Clears the lock kept by SettingsStore and saves it, then restores the screen and shows the
 * unlocked message.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetTrialCallback implements Action {

    static {
        CalraRel.classLoaded("byl");
    }

    ResetTrialCallback(UnlockCallback owner) {
    }

    /**
     * Setting field 32 to "0" makes showExpiryDialog's check (expiry <= now) true for any
     * non-negative time, so it returns false and shows no lock dialog.
     */
    public final void run() {
        SettingsStore.values[32] = "0";
        SettingsStore.values[31] = "";
        SettingsStore.getInstance().save();
        Ui.restoreScreen();
        Ui.showMessage(Strings.get().unlockedText);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
