/*
 * Passes the owning TermsForm's termUrl to Ui.openUrl, read through getTermUrl at run time.
 * TermsForm binds it to its declineLabel button.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenUrlAction implements Action {
    private TermsForm owner;

    static {
        CalraRel.classLoaded("bts");
    }

    OpenUrlAction(TermsForm owner) {
        this.owner = owner;
    }

    public final void run() {
        Ui.openUrl(TermsForm.getTermUrl(owner));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bts");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
