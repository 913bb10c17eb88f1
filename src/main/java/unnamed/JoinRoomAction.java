package unnamed;

import calrarel.CalraRel;

final class JoinRoomAction
implements Action {
    final BaseCanvas2 owner;

    static {
        CalraRel.classLoaded("bgy");
    }

    JoinRoomAction(BaseCanvas2 baseCanvas2) {
        this.owner = baseCanvas2;
    }

    public final void run() {
        String[] opts = new String[]{Strings.get().proceedLabel, Strings.get().cancelLabel};
        Action[] actions = new Action[]{new JoinRoomConfirmAction(this), Ui.cancelAction};
        if (this.owner.mode == 0) {
            Ui.showDialog(Strings.get().joinRoomTitle, opts, actions, 16);
        } else {
            Ui.showDialog(Strings.get().joinRoomTitle, opts, actions, 4);
        }
        // The 140-character limit and the optional preset text are applied after the dialog opens.
        // When Ui.initialText is null, the field keeps whatever text it already had.
        Ui.nameField.setMaxLength(140);
        if (Ui.initialText != null) {
            Ui.nameField.setText(Ui.initialText);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgy");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
