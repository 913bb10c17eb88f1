package unnamed;

import calrarel.CalraRel;

final class InviteAction
implements Action {
    final BaseCanvas2 owner;

    static {
        CalraRel.classLoaded("bgk");
    }

    InviteAction(BaseCanvas2 baseCanvas2) {
        this.owner = baseCanvas2;
    }

    /**
     * Opens a dialog of type 3; OK runs InviteConfirmAction, cancel runs the shared cancel action.
     */
    public final void run() {
        String[] opts = new String[]{Strings.get().okLabel, Strings.get().cancelLabel};
        Action[] actions = new Action[]{new InviteConfirmAction(this), Ui.cancelAction};
        Ui.showDialog(Strings.get().inviteTitle, opts, actions, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
