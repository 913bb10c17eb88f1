/*
 * Opens an add-player dialog. Its confirm button runs an AddPlayerConfirmAction bound to this
 * action, which reaches the owning canvas through the owner field. Its cancel button uses the
 * shared Ui.cancelAction.
 */
package unnamed;

import calrarel.CalraRel;

final class AddPlayerAction
implements Action {
    final BaseCanvas2 owner;

    static {
        CalraRel.classLoaded("bgw");
    }

    AddPlayerAction(BaseCanvas2 baseCanvas2) {
        this.owner = baseCanvas2;
    }

    public final void run() {
        String[] opts = new String[]{Strings.get().addLabel, Strings.get().cancelLabel};
        Action[] actions = new Action[]{new AddPlayerConfirmAction(this), Ui.cancelAction};
        Ui.showDialog(Strings.get().addPlayerTitle, opts, actions, 4);
        // This runs after showDialog, so any limit that showDialog set on the shared name field is
        // replaced here.
        Ui.nameField.setMaxLength(99);
    }

    /**
     * Repeats the static initializer's call with the same tag, so it can be made again after the
     * class has loaded.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
