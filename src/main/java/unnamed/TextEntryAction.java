package unnamed;

import calrarel.CalraRel;

final class TextEntryAction
implements Action {
    final BaseCanvas2 owner;

    static {
        CalraRel.classLoaded("bgb");
    }

    TextEntryAction(BaseCanvas2 baseCanvas2) {
        this.owner = baseCanvas2;
    }

    /**
     * Option labels and actions are parallel arrays: OK runs ConfirmNameAction2, cancel runs the
     * shared cancel action.
     */
    public final void run() {
        String[] opts = new String[]{Strings.get().okLabel, Strings.get().cancelLabel};
        Action[] actions = new Action[]{new ConfirmNameAction2(this), Ui.cancelAction};
        Ui.showDialog(Strings.get().nameTitle, opts, actions, 4);
        // Caps the name at 20 characters.
        Ui.nameField.setMaxLength(20);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
