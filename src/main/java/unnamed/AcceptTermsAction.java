/*
 * Stores "1" in SettingsStore slot 20, saves the store, then shows the main screen. TermsForm's
 * scroll panel runs it, and the form argument is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class AcceptTermsAction implements Action {
    static {
        CalraRel.classLoaded("btp");
    }

    AcceptTermsAction(TermsForm form) {
    }

    public final void run() {
        SettingsStore.values[20] = "1";
        SettingsStore.getInstance().save();
        Ui.showMain();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
