package unnamed;

import calrarel.CalraRel;

final class ConfirmNameAction2
implements Action {
    private TextEntryAction parent;

    static {
        CalraRel.classLoaded("bgc");
    }

    ConfirmNameAction2(TextEntryAction textEntryAction) {
        this.parent = textEntryAction;
    }

    public final void run() {
        if (Fonts.trim(Ui.nameField.getText()) == null || Fonts.trim(Ui.nameField.getText()).length() <= 0) {
            Ui.showError(Strings.get().nameEmptyMsg, 5);
            return;
        }
        // The duplicate check and the creation call both use the trimmed text. On either error the
        // method returns before closeInput, so the dialog stays open.
        if (this.parent.owner.model.hasPlayer(Fonts.trim(Ui.nameField.getText()))) {
            Ui.showError(Strings.get().nameExistsMsg, 5);
            return;
        }
        Network.getInstance().createPlayer(Fonts.trim(Ui.nameField.getText()), (short)0);
        Ui.closeInput();
        Ui.clearScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
