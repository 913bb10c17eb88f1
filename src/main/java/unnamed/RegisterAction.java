package unnamed;

import calrarel.CalraRel;

final class RegisterAction
implements Action {
    static {
        CalraRel.classLoaded("bgu");
    }

    RegisterAction(BaseCanvas2 baseCanvas2) {
    }

    /**
     * Any open input is closed before the registration dialog of type 8 opens.
     */
    public final void run() {
        String[] opts = new String[]{Strings.get().proceedLabel, Strings.get().cancelLabel};
        Action[] actions = new Action[]{new RegisterConfirmAction(this), Ui.cancelAction};
        Ui.closeInput();
        Ui.showDialog(Strings.get().registerTitle, opts, actions, 8);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
