/*
 * Dismisses the current popup, prints a console line, then shows a confirm dialog with a fixed
 * number; confirming runs ActivateVipSuccessAction.
 */
package unnamed;

import calrarel.CalraRel;

final class ActivateVipAction implements Action {
    static {
        CalraRel.classLoaded("bbb");
    }

    @Override
    public final void run() {
        Ui.dismissPopup();
        CalraRel.out.println("Vua nhan tin active VIPIcon");
        Ui.showConfirm("OLAATV", String.valueOf(8631), new ActivateVipSuccessAction(this));
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbb");
    }
}
